/*
 * Builds the navigation directions leaving the name-entry onboarding screen. The keywords action
 * carries no arguments. The terms-and-privacy action stores a single Int under "resourceId", so
 * one destination can show either document. The remaining two functions delegate to
 * NavGraphDirections for graph-wide actions, including the paywall with default "app_open" and
 * false.
 */
package io.valnolix.meditation.ui.input.onboarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

class OnBoardingNameFragmentDirections private constructor() {
  /**
   * This is a data class, so directions with the same resource ID compare equal.
   */
  private data class ActionOnBoardingNameFragmentToTermsAndPrivacyFragment(
    val resourceId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_onBoardingNameFragment_to_termsAndPrivacyFragment

    /**
     * Each read builds a new Bundle, and the destination must read the key "resourceId".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("resourceId", this.resourceId)
        return result
      }
  }

  companion object {
    fun actionOnBoardingNameFragmentToOnBoardingKeyWordsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingNameFragment_to_onBoardingKeyWordsFragment)

    fun actionOnBoardingNameFragmentToTermsAndPrivacyFragment(resourceId: Int): NavDirections =
        ActionOnBoardingNameFragmentToTermsAndPrivacyFragment(resourceId)

    fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean = false):
        NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
  }
}
