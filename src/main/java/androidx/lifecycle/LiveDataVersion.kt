package androidx.lifecycle

/**
 * How many times a value has been set on this LiveData (-1 before the first one). It lives in LiveData's
 * package to read the package-private getVersion().
 */
fun LiveData<*>.dataVersion(): Int = getVersion()
