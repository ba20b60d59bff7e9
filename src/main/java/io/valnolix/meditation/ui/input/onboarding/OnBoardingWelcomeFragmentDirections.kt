/*
 * Holds the navigation actions reachable from the welcome screen: one action of its own to the
 * name step, and two that pass through to graph-wide actions. Only the companion functions are
 * usable, because the constructor is private.
 */
package io.valnolix.meditation.ui.input.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

class OnBoardingWelcomeFragmentDirections private constructor() {
  companion object {
    public fun actionOnBoardingWelcomeFragmentToOnBoardingNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingWelcomeFragment_to_onBoardingNameFragment)

    public fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    /**
     * The defaults "app_open" and false are forwarded unchanged when the caller omits them.
     */
    public fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean =
        false): NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
  }
}
