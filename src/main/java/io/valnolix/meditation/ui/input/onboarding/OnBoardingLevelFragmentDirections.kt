/*
 * Builds the navigation actions available from the level screen: one local action to the ending
 * screen, and two that delegate to the graph-wide NavGraphDirections.
 */
package io.valnolix.meditation.ui.input.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class OnBoardingLevelFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingLevelFragmentToOnBoardingEndingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingLevelFragment_to_onBoardingEndingFragment)

    fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    /**
     * Called with no arguments, it yields navigationSource "app_open" and isBoarding false.
     */
    fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean = false):
        NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
  }
}
