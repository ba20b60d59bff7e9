/*
 * Carries the one required argument, `title`, for the question sheet under the key "title". It
 * converts the argument to and from a `Bundle` or a `SavedStateHandle`. Both readers throw
 * `IllegalArgumentException` when the key is missing or its value is null, so a built instance
 * always has a non-null title.
 */
package io.valnolix.meditation.ui.home.dailymeditation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DailyMeditationQuestionBottomSheetDialogFragmentArgs(
  public val title: String
) : NavArgs {
  /**
   * Writes the same key that `fromBundle` reads, so the two calls round-trip.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DailyMeditationQuestionBottomSheetDialogFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(DailyMeditationQuestionBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return DailyMeditationQuestionBottomSheetDialogFragmentArgs(__title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DailyMeditationQuestionBottomSheetDialogFragmentArgs {
      // Applies the same missing and null checks as `fromBundle`, but to a `SavedStateHandle`.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return DailyMeditationQuestionBottomSheetDialogFragmentArgs(__title)
    }
  }
}
