/*
 * Builds the navigation directions used to leave the meditation description screen. A private data
 * class carries the paywall arguments and packs them into a Bundle under fixed keys. The
 * companion's factories return those directions, and two of them delegate to the graph-wide
 * actions in NavGraphDirections.
 */
package io.valnolix.meditation.ui.player

import android.os.Bundle
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R

class MeditationDescriptionFragmentDirections private constructor() {
    private data class ActionMeditationDescriptionFragmentToPaywallFragment(
        val navigationSource: String = "app_open",
        val isBoarding: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_meditationDescriptionFragment_to_paywallFragment
        /**
         * A fresh Bundle is built on every read, so callers never share one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These string keys are the argument names the paywall destination reads its
                // values back under.
                result.putString("navigationSource", this.navigationSource)
                result.putBoolean("isBoarding", this.isBoarding)
                return result
            }
    }

    companion object {
        /**
         * Uses this fragment's own action id, unlike toPaywallFragment. Omitted arguments default
         * to "app_open" and false.
         */
        fun actionMeditationDescriptionFragmentToPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean = false): NavDirections = ActionMeditationDescriptionFragmentToPaywallFragment(navigationSource, isBoarding)
        fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections = NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()
        fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean = false): NavDirections = NavGraphDirections.toPaywallFragment(navigationSource, isBoarding)
    }
}
