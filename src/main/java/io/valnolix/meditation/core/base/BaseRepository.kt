package io.valnolix.meditation.core.base

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Base repository for Firestore (one-shot fetch only).
 */
abstract class BaseRepository(
    private val db: FirebaseFirestore,
) {
    /**
     * One-shot fetch of a collection. No realtime listener.
     * @param clazz Model class to deserialize
     * @param onSuccess Called with the deserialized list
     * @param onFailure Optional error handler (default: log)
     */
    protected fun <T> getFirebase(
        collectionPath: String,
        clazz: Class<T>,
        onSuccess: (List<T>) -> Unit,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        // A single get() call, so later changes to the collection are not delivered.
        db.collection(collectionPath)
            .get()
            .addOnSuccessListener { snapshot ->
                onSuccess(snapshot.toObjects(clazz))
            }
            .addOnFailureListener { e ->
                onFailure?.invoke(e)
                    ?: Log.e("BaseRepository", "getFirebase: ${e.message}")
            }
    }
}
