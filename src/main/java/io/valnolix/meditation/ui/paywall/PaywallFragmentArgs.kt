/*
 * Carries the paywall screen's two arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Each reader falls back to "app_open" and false when a key is absent. A key
 * that is present with a null value throws IllegalArgumentException instead, so a missing key and
 * an explicit null are handled differently.
 */
package io.valnolix.meditation.ui.paywall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaywallFragmentArgs(
  public val navigationSource: String = "app_open",
  public val isBoarding: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("navigationSource", this.navigationSource)
    result.putBoolean("isBoarding", this.isBoarding)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("navigationSource", this.navigationSource)
    result.set("isBoarding", this.isBoarding)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaywallFragmentArgs {
      // Sets the class loader before any value is read, so the bundle is unparcelled with this
      // class's loader.
      bundle.setClassLoader(PaywallFragmentArgs::class.java.classLoader)
      val __navigationSource : String?
      if (bundle.containsKey("navigationSource")) {
        __navigationSource = bundle.getString("navigationSource")
        if (__navigationSource == null) {
          throw IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        __navigationSource = "app_open"
      }
      val __isBoarding : Boolean
      if (bundle.containsKey("isBoarding")) {
        // getBoolean cannot return null, so unlike the SavedStateHandle path this branch needs no
        // null check.
        __isBoarding = bundle.getBoolean("isBoarding")
      } else {
        __isBoarding = false
      }
      return PaywallFragmentArgs(__navigationSource, __isBoarding)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallFragmentArgs {
      val __navigationSource : String?
      if (savedStateHandle.contains("navigationSource")) {
        __navigationSource = savedStateHandle["navigationSource"]
        if (__navigationSource == null) {
          throw IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value")
        }
      } else {
        __navigationSource = "app_open"
      }
      // This is nullable because reading from SavedStateHandle yields Boolean?. A stored null for
      // isBoarding is rejected, not replaced by the default.
      val __isBoarding : Boolean?
      if (savedStateHandle.contains("isBoarding")) {
        __isBoarding = savedStateHandle["isBoarding"]
        if (__isBoarding == null) {
          throw IllegalArgumentException("Argument \"isBoarding\" of type boolean does not support null values")
        }
      } else {
        __isBoarding = false
      }
      return PaywallFragmentArgs(__navigationSource, __isBoarding)
    }
  }
}
