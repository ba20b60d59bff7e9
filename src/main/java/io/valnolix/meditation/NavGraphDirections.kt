/*
 * Builds navigation actions for the app graph: the companion's factories return NavDirections that
 * a NavController resolves by action id, and the paywall arguments are packed into a Bundle.
 */
package io.valnolix.meditation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    private data class ToPaywallFragment(
        val navigationSource: String = "app_open",
        val isBoarding: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toPaywallFragment

        /**
         * Built fresh on each read; the keys must match the argument names the paywall destination
         * reads, and the defaults yield navigationSource "app_open" with isBoarding false.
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
        fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_backgroundMelodyAndSoundBottomSheetDialogFragment)

        fun toPaywallFragment(
            navigationSource: String = "app_open",
            isBoarding: Boolean = false
        ): NavDirections =
            ToPaywallFragment(navigationSource, isBoarding)
    }
}
