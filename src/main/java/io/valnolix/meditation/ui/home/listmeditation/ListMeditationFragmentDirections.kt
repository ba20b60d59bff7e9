/*
 * Builds the navigation directions for the meditation list screen. Actions to home, search and
 * settings wrap action ids in ActionOnlyNavDirections. The paywall and background sound routes are
 * passed on to NavGraphDirections. The description sheet route uses a private NavDirections class
 * that puts the chosen MeditationModel into its argument Bundle. The private constructor means
 * callers reach these only through the companion functions.
 */
package io.valnolix.meditation.ui.home.listmeditation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R
import io.valnolix.meditation.data.model.MeditationModel
import java.io.Serializable

class ListMeditationFragmentDirections private constructor() {
  /**
   * Only the companion factory creates these; as a data class, two directions holding equal
   * meditations compare equal.
   */
  private data class ActionListMeditationFragmentToMeditationDescriptionBottomSheetDialogFragment(
    public val meditation: MeditationModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_listMeditationFragment_to_meditationDescriptionBottomSheetDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs each time arguments is read. Parcelable is chosen if the model implements
        // both interfaces, and Serializable is the fallback. A model implementing neither makes
        // the getter throw UnsupportedOperationException when navigation reads it.
        if (Parcelable::class.java.isAssignableFrom(MeditationModel::class.java)) {
          result.putParcelable("meditation", this.meditation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeditationModel::class.java)) {
          result.putSerializable("meditation", this.meditation as Serializable)
        } else {
          throw UnsupportedOperationException(MeditationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionListMeditationFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listMeditationFragment_to_homeFragment)

    public fun
        actionListMeditationFragmentToMeditationDescriptionBottomSheetDialogFragment(meditation:
        MeditationModel): NavDirections =
        ActionListMeditationFragmentToMeditationDescriptionBottomSheetDialogFragment(meditation)

    public fun actionListMeditationFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listMeditationFragment_to_searchFragment)

    public fun actionListMeditationFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listMeditationFragment_to_settingsFragment)

    public fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()

    /**
     * Uses the same defaults as the daily meditation sheet's paywall route: "app_open" and false.
     */
    public fun toPaywallFragment(navigationSource: String = "app_open", isBoarding: Boolean =
        false): NavDirections = NavGraphDirections.toPaywallFragment(navigationSource,
        isBoarding)
  }
}
