/*
 * Reads the facts and goals Firestore collections into lists of their model types through the
 * inherited getFirebase, reporting results through callbacks. It holds no state, so the two calls
 * are independent and may run in either order.
 */
package io.valnolix.meditation.repository

import com.google.firebase.firestore.FirebaseFirestore
import io.valnolix.meditation.core.base.BaseRepository
import io.valnolix.meditation.data.model.FactModel
import io.valnolix.meditation.data.model.GoalModel
import javax.inject.Inject

class InputRepository @Inject constructor(
    db: FirebaseFirestore
) : BaseRepository(db) {

    fun getFacts(
        onSuccess: (List<FactModel>) -> Unit,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        getFirebase(
            "facts",
            FactModel::class.java,
            onSuccess,
            onFailure
        )
    }

    fun getGoals(
        onSuccess: (List<GoalModel>) -> Unit,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        getFirebase(
            "goals",
            GoalModel::class.java,
            onSuccess,
            onFailure
        )
    }
}
