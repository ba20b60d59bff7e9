/*
 * Builds the navigation directions for every route that leaves the settings screen. Routes without
 * arguments use ActionOnlyNavDirections. Routes with arguments use private data classes that pack
 * their values into a Bundle. Graph-wide routes are handed to NavGraphDirections. The Bundle keys
 * written here must match what the destination reads. For example, "resourceId" is read back by
 * TermsAndPrivacyFragmentArgs.fromBundle.
 */
package io.valnolix.meditation.ui.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

public class SettingsFragmentDirections private constructor() {
  /**
   * Paywall route with two arguments. As a data class it has value equality, so two instances with
   * the same source and flag compare equal.
   */
  private data class ActionSettingsFragmentToPaywallFragment(
    public val navigationSource: String = "app_open",
    public val isBoarding: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_settingsFragment_to_paywallFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never changes this
     * object's fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("navigationSource", this.navigationSource)
        result.putBoolean("isBoarding", this.isBoarding)
        return result
      }
  }

  /**
   * Terms and privacy route. It carries one required Int, which is the string resource id the
   * destination shows as its title and uses to choose its page.
   */
  private data class ActionSettingsFragmentToTermsAndPrivacyFragment(
    public val resourceId: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_settingsFragment_to_termsAndPrivacyFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("resourceId", this.resourceId)
        return result
      }
  }

  /**
   * These factories are the only way callers can obtain the private data classes above.
   */
  public companion object {
    public fun actionSettingsFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_homeFragment)

    /**
     * These defaults match the data class defaults. A call with no arguments gives
     * navigationSource "app_open" and isBoarding false.
     */
    public fun actionSettingsFragmentToPaywallFragment(
      navigationSource: String = "app_open",
      isBoarding: Boolean = false
    ): NavDirections = ActionSettingsFragmentToPaywallFragment(navigationSource, isBoarding)

    public fun actionSettingsFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_searchFragment)

    /**
     * resourceId has no default here. TermsAndPrivacyFragmentArgs also treats it as required and
     * throws if it is missing.
     */
    public fun actionSettingsFragmentToTermsAndPrivacyFragment(resourceId: Int): NavDirections =
        ActionSettingsFragmentToTermsAndPrivacyFragment(resourceId)

    /**
     * Both this factory and toPaywallFragment delegate to NavGraphDirections, so their action ids
     * come from there.
     */
    public fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    public fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean =
        false): NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
  }
}
