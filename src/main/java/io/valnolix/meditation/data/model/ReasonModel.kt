/*
 * Maps a Firestore reason document onto Kotlin properties; the defaults give the no-argument
 * constructor Firestore's mapping needs, and title_en binds to titleEn.
 */
package io.valnolix.meditation.data.model

import com.google.errorprone.annotations.Keep
import com.google.firebase.firestore.PropertyName

@Keep
data class ReasonModel(
    val color: String = "",
    val id: Int = 0,
    val keywords: String = "",
    @field:PropertyName("title_en") @get:PropertyName("title_en") val titleEn: String = ""
)
