/*
 * Carries the single required meditation argument of the description screen between a Bundle or
 * SavedStateHandle and a typed object. Writing checks at runtime whether MeditationModel is
 * Parcelable, else Serializable, and stores it under the key "meditation" in that form. Any other
 * type makes it throw UnsupportedOperationException. Reading accepts either form and rejects a
 * missing key or a null value with IllegalArgumentException, so a constructed instance always
 * holds a non-null meditation.
 */
package io.valnolix.meditation.ui.player

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.valnolix.meditation.data.model.MeditationModel
import java.io.Serializable

data class MeditationDescriptionFragmentArgs(
    public val meditation: MeditationModel,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is stored as
        // Parcelable.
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

    /**
     * Mirrors toBundle with the same key and type order, for use where arguments live in a
     * SavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MeditationModel::class.java)) {
            result.set("meditation", this.meditation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeditationModel::class.java)) {
            result.set("meditation", this.meditation as Serializable)
        } else {
            throw UnsupportedOperationException(MeditationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MeditationDescriptionFragmentArgs {
            // Sets the class loader before reading so the bundle can rebuild the app's own model
            // class when it unmarshals the value.
            bundle.setClassLoader(MeditationDescriptionFragmentArgs::class.java.getClassLoader())
            val __meditation : MeditationModel?
            if (bundle.containsKey("meditation")) {
                if (Parcelable::class.java.isAssignableFrom(MeditationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(MeditationModel::class.java)) {
                    // The untyped get is cast to the nullable model, so a null stored under the
                    // key passes here and is rejected just below.
                    __meditation = bundle.get("meditation") as MeditationModel?
                } else {
                    throw UnsupportedOperationException(MeditationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__meditation == null) {
                    throw IllegalArgumentException("Argument \"meditation\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists for this argument, so an absent key cannot be filled in.
                throw IllegalArgumentException("Required argument \"meditation\" is missing and does not have an android:defaultValue")
            }
            return MeditationDescriptionFragmentArgs(__meditation)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MeditationDescriptionFragmentArgs {
            // Same checks as fromBundle, but read from the handle; no class loader step is made
            // here.
            val __meditation : MeditationModel?
            if (savedStateHandle.contains("meditation")) {
                if (Parcelable::class.java.isAssignableFrom(MeditationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(MeditationModel::class.java)) {
                    // Typed get with a nullable type argument, so the null check below decides
                    // nullness.
                    __meditation = savedStateHandle.get<MeditationModel?>("meditation")
                } else {
                    throw UnsupportedOperationException(MeditationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__meditation == null) {
                    throw IllegalArgumentException("Argument \"meditation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"meditation\" is missing and does not have an android:defaultValue")
            }
            return MeditationDescriptionFragmentArgs(__meditation)
        }
    }
}
