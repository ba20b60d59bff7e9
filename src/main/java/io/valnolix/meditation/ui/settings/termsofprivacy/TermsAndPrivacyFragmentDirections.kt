/*
 * Builds navigation directions for leaving the terms and privacy screen: three actions carry only
 * an action id with no arguments, while the bottom sheet and paywall routes come from the
 * graph-wide directions.
 */
package io.valnolix.meditation.ui.settings.termsofprivacy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

/**
 * The private constructor blocks instances, so callers reach the directions through the companion
 * functions.
 */
class TermsAndPrivacyFragmentDirections private constructor() {
  companion object {
    fun actionTermsAndPrivacyFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndPrivacyFragment_to_settingsFragment)

    fun actionTermsAndPrivacyFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndPrivacyFragment_to_searchFragment)

    fun actionTermsAndPrivacyFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndPrivacyFragment_to_homeFragment)

    fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    /**
     * Called with no arguments, it opens the paywall with source "app_open" and isBoarding false;
     * both values pass through unchanged.
     */
    fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean = false):
            NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
  }
}
