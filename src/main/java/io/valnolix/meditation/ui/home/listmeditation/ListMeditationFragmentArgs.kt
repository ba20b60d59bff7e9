/*
 * Carries the one required string argument whichMeditations for the list screen, storing it in a
 * Bundle or a SavedStateHandle under the same key "whichMeditations". The from-functions throw
 * IllegalArgumentException when the key is missing or holds null, so every instance they return
 * has a non-null value.
 */
package io.valnolix.meditation.ui.home.listmeditation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ListMeditationFragmentArgs(
  val whichMeditations: String
) : NavArgs {
  /**
   * A bundle built here turns back into an equal instance through fromBundle, since data class
   * equality compares only whichMeditations.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("whichMeditations", this.whichMeditations)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("whichMeditations", this.whichMeditations)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ListMeditationFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = ListMeditationFragmentArgs::class.java.classLoader
      val __whichMeditations : String?
      if (bundle.containsKey("whichMeditations")) {
        __whichMeditations = bundle.getString("whichMeditations")
        // A key that is present but holds null is its own error, separate from a missing key
        // below.
        if (__whichMeditations == null) {
          throw IllegalArgumentException("Argument \"whichMeditations\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"whichMeditations\" is missing and does not have an android:defaultValue")
      }
      return ListMeditationFragmentArgs(__whichMeditations)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListMeditationFragmentArgs {
      val __whichMeditations : String?
      if (savedStateHandle.contains("whichMeditations")) {
        // The stored value is typed as String? here, so a stored null reaches the check below
        // rather than failing on assignment.
        __whichMeditations = savedStateHandle["whichMeditations"]
        if (__whichMeditations == null) {
          throw IllegalArgumentException("Argument \"whichMeditations\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"whichMeditations\" is missing and does not have an android:defaultValue")
      }
      return ListMeditationFragmentArgs(__whichMeditations)
    }
  }
}
