package io.valnolix.meditation.data.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

/**
 * One document of facts, shown on the splash screen: the text and its source. Defaults on every
 * field give the no-argument constructor Firestore needs.
 */
@Keep
data class FactModel(
    @field:PropertyName("text_en") @get:PropertyName("text_en") val textEn: String = "",
    @field:PropertyName("source_en") @get:PropertyName("source_en") val sourceEn: String = ""
)
