/*
 * Supplies the navigation directions the splash screen can take: onboarding welcome, home, or the
 * paywall, plus two graph-wide actions handed to NavGraphDirections. Only the local paywall action
 * carries arguments, packed into a Bundle under the keys that PaywallFragmentArgs reads back.
 */
package io.valnolix.meditation.ui.input.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToPaywallFragment(
    public val navigationSource: String = "app_open",
    public val isBoarding: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_paywallFragment

    /**
     * Builds a fresh Bundle on every read; the keys must match the ones
     * PaywallFragmentArgs.fromBundle looks up, or the paywall falls back to its defaults.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("navigationSource", this.navigationSource)
        result.putBoolean("isBoarding", this.isBoarding)
        return result
      }
  }

  public companion object {
    public fun actionSplashFragmentToOnBoardingWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingWelcomeFragment)

    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    /**
     * The defaults mirror PaywallFragmentArgs, so a call with no arguments sends navigationSource
     * "app_open" and isBoarding false.
     */
    public fun actionSplashFragmentToPaywallFragment(navigationSource: String = "app_open",
        isBoarding: Boolean = false): NavDirections = ActionSplashFragmentToPaywallFragment(navigationSource,
        isBoarding)

    public fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    public fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean =
        false): NavDirections = NavGraphDirections.toPaywallFragment(navigationSource,
        isBoarding)
  }
}
