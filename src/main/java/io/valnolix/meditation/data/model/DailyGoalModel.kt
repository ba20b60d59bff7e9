package io.valnolix.meditation.data.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

/**
 * One document of daily_goals: the question asked for one mood (id calm, stress, anxious or
 * tired) and the reasons offered as answers. Defaults on every field give the no-argument
 * constructor Firestore needs.
 */
@Keep
data class DailyGoalModel(
    val id: String = "",
    @field:PropertyName("question_name") @get:PropertyName("question_name") val questionName: String = "",
    val reasons: List<ReasonModel> = listOf()
)
