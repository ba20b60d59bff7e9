package io.valnolix.meditation.data.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

/**
 * One document of goals: a goal offered in onboarding, the question shown after it and the
 * reasons offered as answers. Defaults on every field give the no-argument constructor Firestore
 * needs.
 */
@Keep
data class GoalModel(
    val id: String = "",
    @field:PropertyName("title_en") @get:PropertyName("title_en") val titleEn: String = "",
    val color: String = "",
    @field:PropertyName("question_name") @get:PropertyName("question_name") val questionName: String = "",
    val reasons: List<ReasonModel> = listOf()
)
