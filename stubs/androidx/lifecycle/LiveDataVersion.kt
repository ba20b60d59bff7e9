// Stand-in for a lifecycle helper the app imports (androidx.lifecycle.dataVersion): a LiveData's data version, read through LiveData's package-private getVersion().
package androidx.lifecycle

/**
 * How many times a value has been set on this LiveData (-1 before the first one).
 */
fun LiveData<*>.dataVersion(): Int = getVersion()
