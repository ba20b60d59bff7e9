/*
 * Builds the navigation actions available from the keyword onboarding screen: one direct action to
 * the level screen and two that delegate to global actions in NavGraphDirections. The private
 * constructor leaves the companion functions as the only way to get these actions.
 */
package io.valnolix.meditation.ui.input.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

class OnBoardingKeyWordsFragmentDirections private constructor() {
  companion object {
    /**
     * The default arguments are passed unchanged to the shared graph action.
     */
    public fun toPaywallFragment(
      navigationSource: String = "app_open",
      isBoarding: Boolean = false,
    ): NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)

    public fun actionOnBoardingKeyWordsFragmentToOnBoardingLevelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingKeyWordsFragment_to_onBoardingLevelFragment)

    public fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()
  }
}
