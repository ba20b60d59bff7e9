/*
 * Builds navigation directions out of the background melody and sound bottom sheet. The private
 * data class wraps the local paywall action and packs its two arguments into a Bundle. The other
 * two factories hand off to the graph-wide NavGraphDirections. The private constructor means
 * callers use only the companion functions.
 */
package io.valnolix.meditation.ui.player.backgroundmeloryandsound

import android.os.Bundle
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

class BackgroundMelodyAndSoundBottomSheetDialogFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal source and flag compare equal.
   */
  private data class ActionBackgroundMelodyAndSoundBottomSheetDialogFragmentToPaywallFragment(
    val navigationSource: String = "app_open",
    val isBoarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_backgroundMelodyAndSoundBottomSheetDialogFragment_to_paywallFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle never affects later
        // reads.
        val result = Bundle()
        result.putString("navigationSource", this.navigationSource)
        result.putBoolean("isBoarding", this.isBoarding)
        return result
      }
  }

  public companion object {
    public fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    /**
     * These defaults match the data class defaults, so calling with no arguments yields "app_open"
     * and false.
     */
    public fun actionBackgroundMelodyAndSoundBottomSheetDialogFragmentToPaywallFragment(
      navigationSource: String = "app_open",
      isBoarding: Boolean = false,
    ): NavDirections = ActionBackgroundMelodyAndSoundBottomSheetDialogFragmentToPaywallFragment(
      navigationSource,
      isBoarding
    )

    /**
     * Delegates to the global action, so the action id comes from NavGraphDirections rather than
     * this sheet's local action.
     */
    public fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean = false):
        NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
  }
}
