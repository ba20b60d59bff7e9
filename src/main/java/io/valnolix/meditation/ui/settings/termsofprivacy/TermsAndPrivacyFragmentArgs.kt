/*
 * Holds the single required resourceId argument for the terms screen and converts it to and from a
 * Bundle and a SavedStateHandle under the key "resourceId". Both parsers throw
 * IllegalArgumentException rather than use a default value, so the factory in
 * SettingsFragmentDirections must always supply the value.
 */
package io.valnolix.meditation.ui.settings.termsofprivacy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TermsAndPrivacyFragmentArgs(
  public val resourceId: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("resourceId", this.resourceId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("resourceId", this.resourceId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TermsAndPrivacyFragmentArgs {
      // The class loader is set before any value is read, so unparcelling uses this class's
      // loader.
      bundle.setClassLoader(TermsAndPrivacyFragmentArgs::class.java.classLoader)
      val __resourceId : Int
      if (bundle.containsKey("resourceId")) {
        __resourceId = bundle.getInt("resourceId")
      } else {
        throw IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue")
      }
      return TermsAndPrivacyFragmentArgs(__resourceId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TermsAndPrivacyFragmentArgs {
      // The variable is nullable because SavedStateHandle lookups return T?. A key that is present
      // but holds null is rejected with its own message, separate from the missing-key case.
      val __resourceId : Int?
      if (savedStateHandle.contains("resourceId")) {
        __resourceId = savedStateHandle["resourceId"]
        if (__resourceId == null) {
          throw IllegalArgumentException("Argument \"resourceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue")
      }
      // Both checks have passed, so the value is known to be non-null here and is used as an Int.
      return TermsAndPrivacyFragmentArgs(__resourceId)
    }
  }
}
