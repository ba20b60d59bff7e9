package io.valnolix.meditation.data.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

/**
 * One document of categories. Defaults on every field give the no-argument constructor Firestore
 * needs. type tells what the category groups ("meditation"), position orders the chips and color
 * is a "#RRGGBB" string.
 */
@Keep
data class CategoryModel(
    val id: String = "",
    @field:PropertyName("title_en") @get:PropertyName("title_en") val titleEn: String = "",
    val color: String = "",
    val type: String = "",
    val position: Int = 0
)
