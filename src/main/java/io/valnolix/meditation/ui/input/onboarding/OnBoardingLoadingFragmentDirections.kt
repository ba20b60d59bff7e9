/*
 * Builds the navigation directions used to leave the onboarding loading screen. The home action
 * carries no arguments. The paywall action packs navigationSource and isBoarding into a Bundle,
 * with defaults "app_open" and false. The last two functions pass straight through to
 * NavGraphDirections, so they fire graph-wide actions instead of this screen's own action IDs. The
 * private constructor means callers only ever use the companion functions.
 */
package io.valnolix.meditation.ui.input.onboarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

class OnBoardingLoadingFragmentDirections private constructor() {
  /**
   * Being a data class makes two paywall directions with the same arguments compare equal.
   */
  private data class ActionOnBoardingLoadingFragmentToPaywallFragment(
    val navigationSource: String = "app_open",
    val isBoarding: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_onBoardingLoadingFragment_to_paywallFragment

    /**
     * A fresh Bundle is built on every read, and the receiving screen must read the same key
     * strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("navigationSource", this.navigationSource)
        result.putBoolean("isBoarding", this.isBoarding)
        return result
      }
  }

  companion object {
    fun actionOnBoardingLoadingFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingLoadingFragment_to_homeFragment)

    fun actionOnBoardingLoadingFragmentToPaywallFragment(
      navigationSource: String = "app_open",
      isBoarding: Boolean = false,
    ): NavDirections = ActionOnBoardingLoadingFragmentToPaywallFragment(
        navigationSource,
        isBoarding,
    )

    fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    /**
     * This reaches the paywall through the graph-level action, unlike the screen-specific action
     * returned above.
     */
    fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean = false):
        NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
  }
}
