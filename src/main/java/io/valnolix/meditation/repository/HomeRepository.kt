/*
 * Reads three Firestore collections, each into a list of its own model type, by handing a
 * collection name and model class to the inherited getFirebase. Results come back asynchronously
 * through onSuccess, and onFailure may be left null. The class keeps no state of its own, so its
 * three methods can be called in any order.
 */
package io.valnolix.meditation.repository

import com.google.firebase.firestore.FirebaseFirestore
import io.valnolix.meditation.core.base.BaseRepository
import io.valnolix.meditation.data.model.CategoryModel
import io.valnolix.meditation.data.model.DailyGoalModel
import io.valnolix.meditation.data.model.MeditationModel
import javax.inject.Inject

class HomeRepository @Inject constructor(
    db: FirebaseFirestore
) : BaseRepository(db) {

    fun getCategories(
        onSuccess: (List<CategoryModel>) -> Unit,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        getFirebase(
            "categories",
            CategoryModel::class.java,
            onSuccess,
            onFailure
        )
    }

    fun getDailyGoals(
        onSuccess: (List<DailyGoalModel>) -> Unit,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        getFirebase(
            "daily_goals",
            DailyGoalModel::class.java,
            onSuccess,
            onFailure
        )
    }

    fun getMeditations(
        onSuccess: (List<MeditationModel>) -> Unit,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        getFirebase(
            "meditations_en",
            MeditationModel::class.java,
            onSuccess,
            onFailure
        )
    }
}
