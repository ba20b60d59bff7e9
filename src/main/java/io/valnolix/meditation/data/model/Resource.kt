/*
 * Wraps a result with a Status, an optional payload, a message and a numeric code; each companion
 * factory fixes which fields its state fills.
 */
package io.valnolix.meditation.data.model

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: Any?,
    val code: Int?
) {
    companion object {
        fun <T> success(data: T, code: Int? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, null, code)
        }

        /**
         * Loading carries no message or code, only optional data.
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null, null)
        }

        /**
         * message is Any?, so it can hold text, an exception or another object.
         */
        fun <T> error(message: Any?, data: T?, code: Int?): Resource<T> {
            return Resource(Status.ERROR, data, message, code)
        }
    }
}
