/*
 * Shows a subscription paywall that takes its offer data from the hosting MainActivity, fills in
 * the price and trial text, and handles subscribe, restore, close and policy-link taps. initView
 * logs the open event and fills the feature list. It then starts the offer lookup, which retries
 * until the activity has products, and picks the subscribed or unsubscribed layout from a stored
 * premium flag. It also builds the clickable policy links and reveals the close button after a
 * delay. initListeners registers a purchase-success callback with the activity. Both that callback
 * and the close button go through navigateNext, which decides between going home and popping back.
 * The offer chosen during lookup is kept in currentSubscription and passed to the activity's
 * billing flow when the user subscribes.
 */
package io.valnolix.meditation.ui.paywall

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.core.extentions.runAfter
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.core.extentions.setGradientText
import io.valnolix.meditation.core.utils.subscription.SubscribeSuccessfullyCallback
import io.valnolix.meditation.data.model.PaywallDescriptionData
import io.valnolix.meditation.databinding.FragmentPaywallBinding
import io.valnolix.meditation.ui.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaywallFragment : Hilt_PaywallFragment<FragmentPaywallBinding, PaywallViewModel>() {

    override val viewModel: PaywallViewModel by viewModels()
    private val navArgs by navArgs<PaywallFragmentArgs>()
    private val paywallDescriptionAdapter: PaywallDescriptionAdapter by lazy { PaywallDescriptionAdapter() }
    /**
     * The fragment must be hosted by MainActivity, because this cast throws otherwise the first
     * time the property is read.
     */
    private val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    private val isBoarding by lazy { navArgs.isBoarding }
    /**
     * Stays null until initFirstSubscription finds products; while it is null, a subscribe tap
     * only trips the debounce and starts no purchase.
     */
    private var currentSubscription: ProductDetails.SubscriptionOfferDetails? = null
    // Debounces taps on the subscribe button
    private var isCanSubscribe: Boolean = true

    override fun inflateViewBinding(): FragmentPaywallBinding {
        return FragmentPaywallBinding.inflate(layoutInflater)
    }

    // Converts an ISO 8601 billing period such as "P3D" or "P1W" to an approximate number of days
    private fun convertBillingPeriodToDays(billingPeriod: String): String {
        // Drops the leading 'P'. For example, "P1W" becomes "1W", which gives the numeric part 1,
        // the unit 'W' and the result "7".
        val value = billingPeriod.substring(1)
        // Only a single number-and-unit pair is handled. A combined period such as "P1Y2M" leaves
        // "1Y2" here, and toInt throws on it.
        val numericPart = value.substring(0, value.length - 1).toInt()
        val unit = value.last()

        // Months and years are approximated as 30 and 365 days, so "P1M" yields "30". An
        // unrecognised unit yields "0".
        val period = when (unit) {
            'D' -> numericPart
            'W' -> numericPart * 7
            'M' -> numericPart * 30
            'Y' -> (numericPart * 365)
            else -> 0
        }

        return period.toString()
    }

    private fun initFirstSubscription() {
        // Retries every 300 ms until the activity reports products. Each retry is launched in the
        // view lifecycle scope, so the loop ends when the view is destroyed.
        if (mainActivity.getProducts().isEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                initFirstSubscription()
            }
        } else {
            // Only the first product's offers are considered.
            val availableSubscriptions =
                mainActivity.getProducts().first().subscriptionOfferDetails

            // A null or empty offer list leaves the price views unchanged.
            availableSubscriptions?.takeIf { it.isNotEmpty() }?.let { subscriptions ->

                val subscriptionList = ArrayList(subscriptions.filter { subscriptionOfferDetails ->
                    subscriptionOfferDetails.basePlanId == "sera-premium-monthly"
                })

                // With several matching offers, the first offer's first phase supplies the trial
                // length (for example "P3D" gives "3"). The last offer's first phase supplies the
                // displayed price.
                if (subscriptionList.size > 1) {

                    // The first matching offer is the one later handed to launchBillingFlow.
                    currentSubscription = subscriptionList.first()

                    val days = convertBillingPeriodToDays(
                        subscriptionList.first().pricingPhases.pricingPhaseList.first().billingPeriod
                    )

                    val formattedPrice =
                        subscriptionList.last().pricingPhases.pricingPhaseList.first().formattedPrice

                    binding.tvMonthlyFreeTrialDuration.text =
                        getString(R.string._3_days_free, days)

                    binding.tvMonthlyPrice.text = formattedPrice

                    binding.tvFreeTrialDescription.text =
                        getString(R.string.subscription_description_free_trial, days, formattedPrice)
                } else {
                    // With a single matching offer, the trial label is hidden and the description
                    // shows only the price.
                    currentSubscription = subscriptionList.first()

                    val formattedPrice =
                        subscriptionList.first().pricingPhases.pricingPhaseList.first().formattedPrice

                    binding.tvMonthlyFreeTrialDuration.visibility = View.GONE

                    binding.tvMonthlyPrice.text = formattedPrice

                    binding.tvFreeTrialDescription.text =
                        getString(R.string.subscription_description, formattedPrice)
                }
            }
        }
    }

    override fun initView() {
        // The navigation source argument is recorded with the open event, and later with the
        // success event.
        analytics.logPaywallOpen(navArgs.navigationSource)

        binding.rvPaywallDescription.adapter = paywallDescriptionAdapter
        paywallDescriptionAdapter.addData(PaywallDescriptionData.getPaywallDescriptionList(requireContext()))

        binding.tvPaywallTitle.setGradientText(R.color.turquoise, R.color.purpure)

        // The lookup may finish after the layout switch below, because it can retry
        // asynchronously. It only writes the price texts and the trial label.
        initFirstSubscription()

        // Premium state is read from stored preferences, not from a fresh billing query.
        // Subscribed users get a back arrow, a status chip and a settings link in place of the
        // subscribe, restore and policy controls.
        if(sharedPreferences.getHasPremium()) {
            binding.apply {
                mbtnSubscribe.visibility = View.GONE
                tvFreeTrialDescription.visibility = View.GONE
                tvSubscriptionSettings.visibility = View.VISIBLE
                chipSubscriptionState.visibility = View.VISIBLE
                tvRestore.visibility = View.GONE
                tvScreenTitle.visibility = View.VISIBLE
                tvPrivacyPolicyAndTermsOfUse.visibility = View.GONE
                ibtnClose.setImageResource(R.drawable.ic_arrow_back)
                tvPaywallSubtitle.visibility = View.INVISIBLE
                tvPaywallTitle.text = getString(R.string.your_personalized_program_is_active)
            }
        } else {
            binding.apply {
                mbtnSubscribe.visibility = View.VISIBLE
                tvScreenTitle.visibility = View.GONE
                tvFreeTrialDescription.visibility = View.VISIBLE
                tvSubscriptionSettings.visibility = View.GONE
                chipSubscriptionState.visibility = View.GONE
                ibtnClose.setImageResource(R.drawable.ic_x)
                tvRestore.visibility = View.VISIBLE
                tvPaywallSubtitle.visibility = View.VISIBLE
                tvPrivacyPolicyAndTermsOfUse.visibility = View.VISIBLE
                tvPaywallTitle.text = getString(R.string.try_sera_premium)
            }
        }

        val termsOfService = getString(R.string.privacy_policy_amp_terms_of_use)
        val spannableString = SpannableString(termsOfService)

        // Opens the shared terms-and-privacy destination, passing the string resource id that
        // selects which document to show.
        val clickableSpanTerms = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().safeNavigate(
                    PaywallFragmentDirections.actionPaywallFragmentToTermsAndPrivacyFragment(
                        R.string.terms_of_use
                    )
                )
            }

            // Underlined white text marks the link inside the plain sentence.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.white)
            }
        }

        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    PaywallFragmentDirections.actionPaywallFragmentToTermsAndPrivacyFragment(
                        R.string.privacy_policy
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.white)
            }
        }
        // Span positions come from searching for the literal phrases in the resource text. The
        // resource must contain "Terms of use" and "Privacy policy" exactly, or indexOf returns -1
        // and setSpan receives an invalid range.
        spannableString.setSpan(
            clickableSpanTerms,
            termsOfService.indexOf("Terms of use"),
            termsOfService.indexOf("Terms of use") + "Terms of use".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            clickableSpanPrivacy,
            termsOfService.indexOf("Privacy policy"),
            termsOfService.indexOf("Privacy policy") + "Privacy policy".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPrivacyPolicyAndTermsOfUse.text = spannableString
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // handlers.
        binding.tvPrivacyPolicyAndTermsOfUse.movementMethod = LinkMovementMethod.getInstance()

        // The close button becomes visible and clickable only after this delay.
        showCloseWithDelay()
    }

    private fun navigateNext() {
        // Onboarding and the "app_open" source both lead to home. Any other source pops back to
        // the previous screen after a 200 ms delay.
        if (isBoarding) {
            findNavController().navigate(PaywallFragmentDirections.actionPaywallFragmentToHomeFragment())
        } else if (navArgs.navigationSource == "app_open") {
            findNavController().navigate(PaywallFragmentDirections.actionPaywallFragmentToHomeFragment())
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                findNavController().popBackStack()
            }
        }
    }

    override fun initListeners() {
        // The activity calls this after a successful purchase. It logs the success with the
        // monthly base plan id and then leaves the paywall.
        mainActivity.setSubscribeSuccessfullyCallback(object : SubscribeSuccessfullyCallback {
            override fun onSuccessfullySubscribe() {
                analytics.logPaywallSubscribeSuccess(navArgs.navigationSource, "sera-premium-monthly")
                navigateNext()
            }
        })

        binding.ibtnClose.setOnClickListener {
            navigateNext()
        }

        binding.mbtnSubscribe.setOnClickListener {
            // After each accepted tap, the flag blocks further taps for 300 ms, whether or not an
            // offer was available to launch.
            if (isCanSubscribe) {
                currentSubscription?.let { subscriptionOfferDetails ->
                    analytics.logPaywallSubscribeClick(subscriptionOfferDetails.basePlanId)
                    mainActivity.launchBillingFlow(subscriptionOfferDetails)
                }

                isCanSubscribe = false
                binding.mbtnSubscribe.postDelayed({ isCanSubscribe = true }, 300)
            }
        }

        binding.tvRestore.setOnClickListener {
            analytics.logPaywallRestoreClick()

            // Restore replays a subscribe tap, so it passes through the same debounce and billing
            // flow as subscribing.
            binding.mbtnSubscribe.performClick()
        }

        binding.tvSubscriptionSettings.setOnClickListener {
            // Builds the Play Store subscription management address for this app's package.
            val url = "https://play.google.com/store/account/subscriptions?package=" + context?.packageName

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)

            // The intent is started only if some activity on the device can handle it.
            if (context?.let { intent.resolveActivity(it.packageManager) } != null) {
                requireContext().startActivity(intent)
            }
        }
    }

    private fun showCloseWithDelay() {
        // Reveals the close button through runAfter after 3000 ms, so the paywall cannot be closed
        // with that button right away.
        runAfter(3000L) {
            binding.ibtnClose.apply {
                visibility = View.VISIBLE
                isClickable = true
            }
        }
    }
}
