/*
 * Builds the NavDirections the home screen hands to its NavController; each factory pairs one
 * action id with the Bundle its destination reads. Actions without arguments use
 * ActionOnlyNavDirections, and the melody sheet action comes from the graph-wide
 * NavGraphDirections. The rest are private data classes that fill a new Bundle every time
 * arguments is read. Being data classes, two directions built from equal arguments compare equal.
 */
package io.valnolix.meditation.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.valnolix.meditation.NavGraphDirections
import io.valnolix.meditation.R
import io.valnolix.meditation.data.model.MeditationModel
import java.io.Serializable

/**
 * Navigation actions available from the home screen. The private constructor leaves only the
 * companion factories.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToMeditationDescriptionBottomSheetDialogFragment(
    val meditation: MeditationModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homeFragment_to_meditationDescriptionBottomSheetDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "meditation" key must match the destination's argument name.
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

  /**
   * title is the text of the tapped mood button.
   */
  private data class ActionHomeFragmentToDailyMeditationQuestionFragment(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_dailyMeditationQuestionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Put under the argument name the destination declares; the string goes in unchanged,
        // empty included.
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * whichMeditations names the list to show, for example "Top Meditation".
   */
  private data class ActionHomeFragmentToListMeditationFragment(
    val whichMeditations: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_listMeditationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads this string under "whichMeditations", so the name here must stay
        // in step with the graph.
        result.putString("whichMeditations", this.whichMeditations)
        return result
      }
  }

  companion object {
    /**
     * No arguments, so the plain ActionOnlyNavDirections carries only the action id.
     */
    fun actionHomeFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment)

    fun actionHomeFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

    fun actionHomeFragmentToMeditationDescriptionBottomSheetDialogFragment(meditation: MeditationModel):
        NavDirections = ActionHomeFragmentToMeditationDescriptionBottomSheetDialogFragment(meditation)

    fun actionHomeFragmentToDailyMeditationQuestionFragment(title: String): NavDirections =
        ActionHomeFragmentToDailyMeditationQuestionFragment(title)

    fun actionHomeFragmentToListMeditationFragment(whichMeditations: String): NavDirections =
        ActionHomeFragmentToListMeditationFragment(whichMeditations)

    /**
     * Returns the graph-level action, whose id is defined on the navigation graph rather than on
     * the home destination.
     */
    fun actionToBackgroundMelodyAndSoundBottomSheetDialogFragment(): NavDirections =
        NavGraphDirections.actionToBackgroundMelodyAndSoundBottomSheetDialogFragment()
  }
}
