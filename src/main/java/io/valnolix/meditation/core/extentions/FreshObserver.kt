/*
 * Wraps an observer and forwards a change only when the LiveData's current data version is above
 * the version given at construction. Only the delegate decides equality and the hash.
 */
package io.valnolix.meditation.core.extentions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.dataVersion

class FreshObserver<T>(
    private val delegate: Observer<in T>,
    private val liveData: LiveData<*>,
    private val sinceVersion: Int
) : Observer<T> {

    /**
     * Two wrappers around the same delegate are equal even when their liveData or sinceVersion
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FreshObserver<*>
        if (delegate != other.delegate) return false
        return true
    }

    override fun hashCode(): Int = delegate.hashCode()

    // Forwards only values set after the given data version
    override fun onChanged(t: T) {
        if (liveData.dataVersion() > sinceVersion)
            delegate.onChanged(t)
    }
}
