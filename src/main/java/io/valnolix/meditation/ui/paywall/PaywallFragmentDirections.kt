/*
 * Lists where the paywall screen can navigate: home, terms and privacy, another paywall, or the
 * background melody sheet, with the last two handed to NavGraphDirections. Only the
 * terms-and-privacy action carries an argument.
 */
package io.valnolix.meditation.ui.paywall

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

class PaywallFragmentDirections private constructor() {
  private data class ActionPaywallFragmentToTermsAndPrivacyFragment(
    public val resourceId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paywallFragment_to_termsAndPrivacyFragment

    /**
     * Rebuilt on every read, with resourceId stored under the key "resourceId", which the
     * destination must read under the same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("resourceId", this.resourceId)
        return result
      }
  }

  public companion object {
    public fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean =
        false): NavDirections = NavGraphDirections.toPaywallFragment(navigationSource,
        isBoarding)

    public fun actionPaywallFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paywallFragment_to_homeFragment)

    /**
     * resourceId has no default, so every caller must supply it.
     */
    public fun actionPaywallFragmentToTermsAndPrivacyFragment(resourceId: Int): NavDirections =
        ActionPaywallFragmentToTermsAndPrivacyFragment(resourceId)

    public fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()
  }
}
