/*
 * Settings screen that opens the terms, privacy and paywall destinations and, once its view is set
 * up, supplies MainActivity's bottom-navigation handler so home and search taps navigate from
 * here. initView registers that handler and sets the version label. initListeners wires the three
 * text links, each going through safeNavigate.
 */
package io.valnolix.meditation.ui.settings

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import io.valnolix.meditation.R
import io.valnolix.meditation.core.base.BaseFragment
import io.valnolix.meditation.core.extentions.buildNavOptions
import io.valnolix.meditation.core.extentions.safeNavigate
import io.valnolix.meditation.core.utils.mainactivity.OnBottomNavItemSelectedListener
import io.valnolix.meditation.databinding.FragmentSettingsBinding
import io.valnolix.meditation.ui.MainActivity

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>() {

    override val viewModel: SettingsViewModel by viewModels()

    /**
     * The host activity must be MainActivity, because the cast throws ClassCastException for any
     * other host.
     */
    private fun navigateListener() {
        (requireActivity() as MainActivity).setBottomNavigationItemCallback(object : OnBottomNavItemSelectedListener {
            override fun onBottomNavItemSelected(itemId: Int) {
                // Any item id other than home or search returns early, so no navigation runs for
                // it.
                val direction: NavDirections?
                when (itemId) {
                    R.id.homeFragment -> {
                        direction = SettingsFragmentDirections.actionSettingsFragmentToHomeFragment()
                    }

                    R.id.searchFragment -> {
                        direction =
                            SettingsFragmentDirections.actionSettingsFragmentToSearchFragment()
                    }

                    else -> return
                }
                // Only bottom-navigation moves pass buildNavOptions, while the text-link
                // navigations below rely on safeNavigate's default options.
                findNavController().safeNavigate(
                    directions = direction,
                    navOptions = buildNavOptions(),
                )
            }
        })
    }

    override fun inflateViewBinding(): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding.apply {
            // Terms and privacy open the same destination, and only the string resource passed to
            // it differs.
            tvTermsOfUse.setOnClickListener {
                findNavController().safeNavigate(
                    directions = SettingsFragmentDirections.actionSettingsFragmentToTermsAndPrivacyFragment(
                        R.string.terms_of_use
                    )
                )
            }
            tvPrivacyPolicy.setOnClickListener {
                findNavController().safeNavigate(
                    directions = SettingsFragmentDirections.actionSettingsFragmentToTermsAndPrivacyFragment(
                        R.string.privacy_policy
                    )
                )
            }
            // The paywall action takes the literal "settings" as its single argument.
            tvManageSubscription.setOnClickListener {
                findNavController().safeNavigate(
                    directions = SettingsFragmentDirections.actionSettingsFragmentToPaywallFragment(
                        "settings"
                    )
                )
            }
        }
    }

    override fun initView() {
        // Registering here ties the bottom-navigation callback to each view setup of this
        // fragment.
        navigateListener()
        binding.tvVersionName.text = "v1.0.3(13)"
    }
}
