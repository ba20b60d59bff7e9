/*
 * Lists the three states a Resource reports, one per companion factory.
 */
package io.valnolix.meditation.data.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
