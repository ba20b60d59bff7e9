/*
 * Shows a titled web page for a legal string resource that arrives as a navigation argument.
 * initView reads resourceId from navArgs, sets the title from that string and compares the id
 * against two string resources to choose the page address. initListeners makes the back button pop
 * the back stack. It also registers a callback on MainActivity that maps a selected
 * bottom-navigation item to a route out of this screen.
 */
package io.valnolix.meditation.ui.settings.termsofprivacy

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseFragment
import io.valnolix.meditation.core.extentions.buildNavOptions
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.core.extentions.stringResource
import io.valnolix.meditation.core.utils.mainactivity.OnBottomNavItemSelectedListener
import io.valnolix.meditation.databinding.FragmentTermsAndPrivacyBinding
import io.valnolix.meditation.ui.MainActivity
import io.valnolix.meditation.ui.settings.SettingsViewModel

class TermsAndPrivacyFragment :
    BaseFragment<FragmentTermsAndPrivacyBinding, SettingsViewModel>() {
    override val viewModel by viewModels<SettingsViewModel>()
    /**
     * The arguments are parsed from the fragment's Bundle on first access. A missing resourceId
     * makes that first access throw IllegalArgumentException.
     */
    private val navArgs: TermsAndPrivacyFragmentArgs by navArgs()

    private fun navigateListener(){
        // The cast throws ClassCastException if the hosting activity is not MainActivity.
        val activity = requireActivity() as MainActivity
        activity.setBottomNavigationItemCallback(object : OnBottomNavItemSelectedListener {
            override fun onBottomNavItemSelected(itemId: Int) {
                // Any item id other than home or search falls through to the settings route.
                val action = when (itemId) {
                    R.id.homeFragment -> TermsAndPrivacyFragmentDirections.actionTermsAndPrivacyFragmentToHomeFragment()
                    R.id.searchFragment -> TermsAndPrivacyFragmentDirections.actionTermsAndPrivacyFragmentToSearchFragment()
                    else -> TermsAndPrivacyFragmentDirections.actionTermsAndPrivacyFragmentToSettingsFragment()
                }
                findNavController().safeNavigate(action, buildNavOptions())
            }
        })
    }

    override fun inflateViewBinding() = FragmentTermsAndPrivacyBinding.inflate(layoutInflater)

    override fun initListeners() {
        // Back returns to the destination that opened this screen instead of navigating to a fixed
        // route.
        binding.ibtnBack.setOnClickListener { findNavController().popBackStack() }
        navigateListener()
    }

    override fun initView() {
        with(binding) {
            val resId = navArgs.resourceId
            tvTitle.text = stringResource(resId)

            // Only the two legal strings map to an address. For example, resId
            // R.string.privacy_policy sets the title from that string and loads the privacy policy
            // page.
            val url = when (resId) {
                R.string.terms_of_use -> "https://app.example/legal/terms_of_use.html"
                R.string.privacy_policy -> "https://app.example/legal/privacy_policy.html"
                else -> ""
            }
            webView.loadUrl(url)
        }
    }
}
