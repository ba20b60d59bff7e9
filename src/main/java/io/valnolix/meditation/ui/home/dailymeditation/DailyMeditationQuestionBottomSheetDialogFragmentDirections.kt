/*
 * Gives the daily meditation question sheet its navigation directions by passing both the paywall
 * route and the background melody route on to the graph-level NavGraphDirections.
 */
package io.valnolix.meditation.ui.home.dailymeditation

import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections

class DailyMeditationQuestionBottomSheetDialogFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments, navigationSource "app_open" and isBoarding false are passed on unchanged.
     */
    public fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean =
        false): NavDirections = NavGraphDirections.toPaywallFragment(navigationSource,
        isBoarding)

    public fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()
  }
}
