/*
 * Collects the user's name during onboarding and shows a consent sentence with two tappable links.
 * Each text change stores the input in name and sharedPreferences.username, and the Continue label
 * is visible only while the field is non-empty. Tapping Continue logs an analytics event and moves
 * on to the keywords screen. Each link opens the terms-and-privacy screen, passing the string
 * resource that screen should show. All of this is wired up in initListeners.
 */
package io.valnolix.meditation.ui.input.onboarding

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.R
import io.valnolix.meditation.databinding.FragmentOnBoardingNameBinding
import io.valnolix.meditation.ui.input.InputViewModel

@AndroidEntryPoint
class OnBoardingNameFragment :
    Hilt_OnBoardingNameFragment(){
    /**
     * This holds the latest field text and stays empty until the first edit.
     */
    private var name = ""
    override val viewModel: InputViewModel by viewModels()


    override fun inflateViewBinding(): FragmentOnBoardingNameBinding {
        return FragmentOnBoardingNameBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding.tietName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The preference is written on every keystroke, so it keeps the last typed value
                // even if the user never taps Continue. Whitespace-only input counts as non-empty.
                name = s.toString()
                sharedPreferences.username = name
                if (name.isNotEmpty()) {
                    binding.tvContinue.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the label's layout space, so nearby views
                    // do not shift as the field empties and fills.
                    binding.tvContinue.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

        })
        binding.tvContinue.setOnClickListener {
            analytics.logBoardingEnterName()
            // The name is not passed as a navigation argument; it carries forward only through
            // sharedPreferences.username.
            findNavController().navigate(OnBoardingNameFragmentDirections.actionOnBoardingNameFragmentToOnBoardingKeyWordsFragment())
        }
        val text = getString(R.string.by_continuing_i_confirm_i_am_13_or_older_and_accept_the_terms_of_service_and_privacy_policy)

        val spannableString = SpannableString(text)

        val termsOfServiceClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle Terms of Service click
                findNavController().navigate(OnBoardingNameFragmentDirections.actionOnBoardingNameFragmentToTermsAndPrivacyFragment(R.string.terms_of_use))
            }
            // This overrides the default link styling so the span is drawn underlined and white.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.white)
            }
        }

        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle Privacy Policy click
                findNavController().navigate(OnBoardingNameFragmentDirections.actionOnBoardingNameFragmentToTermsAndPrivacyFragment(R.string.privacy_policy))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.white)
            }
        }

        // Find indexes of keywords
        val termsOfServiceStartIndex = text.indexOf("Terms of Service")
        // The string resource must contain "Terms of Service" verbatim, and only its first
        // occurrence gets a span. For example, a start of 70 gives an end of 86, exclusive, since
        // the phrase has 16 characters.
        val termsOfServiceEndIndex = termsOfServiceStartIndex + "Terms of Service".length

        val privacyPolicyStartIndex = text.indexOf("Privacy Policy")
        // The same rule applies here. "Privacy Policy" has 14 characters, so a start of 100 gives
        // an end of 114.
        val privacyPolicyEndIndex = privacyPolicyStartIndex + "Privacy Policy".length

        // Set spans
        spannableString.setSpan(termsOfServiceClickableSpan, termsOfServiceStartIndex, termsOfServiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicyClickableSpan, privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set text and movement method to make links clickable
        binding.tvPrivacyPolicyAndTermsOfUse.text = spannableString
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan
        // onClick handlers.
        binding.tvPrivacyPolicyAndTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
    }
}
