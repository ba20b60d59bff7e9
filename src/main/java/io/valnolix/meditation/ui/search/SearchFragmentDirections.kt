/*
 * Builds the navigation directions used from the search screen. Each factory returns a
 * NavDirections that carries an action id. Home and settings are plain actions, and two factories
 * hand off to the graph-wide NavGraphDirections. The description-sheet action also packs the
 * chosen meditation into its arguments Bundle. The private constructor leaves the companion
 * factories as the only entry point.
 */
package io.valnolix.meditation.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R
import io.valnolix.meditation.data.model.MeditationModel
import java.io.Serializable

class SearchFragmentDirections private constructor() {
    /**
     * A data class, so two instances are equal when they hold equal meditations.
     */
    private data class ActionSearchFragmentToMeditationDescriptionBottomSheetDialogFragment(
        val meditation: MeditationModel
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_searchFragment_to_meditationDescriptionBottomSheetDialogFragment

        /**
         * A new Bundle is built on each read under the key "meditation". Parcelable is checked
         * before Serializable, so a model implementing both is parcelled. A model implementing
         * neither throws only when the arguments are read, not when the direction is created.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(MeditationModel::class.java)) {
                result.putParcelable("meditation", this.meditation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MeditationModel::class.java)) {
                result.putSerializable("meditation", this.meditation as Serializable)
            } else {
                throw UnsupportedOperationException(
                    MeditationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun actionSearchFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragment_to_homeFragment)

        fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
            NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

        /**
         * With no arguments, this passes "app_open" and false on to the graph-wide action.
         */
        fun toPaywallFragment(
            navigationSource: String = "app_open",
            isBoarding: Boolean = false,
        ): NavDirections = NavGraphDirections.toPaywallFragment(
            navigationSource,
            isBoarding
        )

        /**
         * Only wraps the meditation; no Bundle exists until arguments is read.
         */
        fun actionSearchFragmentToMeditationDescriptionBottomSheetDialogFragment(
            meditation: MeditationModel
        ): NavDirections =
            ActionSearchFragmentToMeditationDescriptionBottomSheetDialogFragment(meditation)

        fun actionSearchFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragment_to_settingsFragment)
    }
}
