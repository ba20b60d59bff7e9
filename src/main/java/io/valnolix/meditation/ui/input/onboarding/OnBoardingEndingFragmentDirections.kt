/*
 * Gives typed navigation targets from the onboarding ending screen. One is this screen's own
 * action to the loading screen, and two hand off to graph-wide actions in NavGraphDirections.
 */
package io.valnolix.meditation.ui.input.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

/**
 * The private constructor means callers use only the companion functions.
 */
class OnBoardingEndingFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingEndingFragmentToOnBoardingLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingEndingFragment_to_onBoardingLoadingFragment)

    fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections = NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    /**
     * The defaults "app_open" and false are passed unchanged to the graph-wide action.
     */
    fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean = false):
        NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
  }
}
