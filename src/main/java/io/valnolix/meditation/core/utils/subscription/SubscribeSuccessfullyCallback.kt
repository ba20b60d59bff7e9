/*
 * Single-method callback for reporting that a subscription succeeded.
 */
package io.valnolix.meditation.core.utils.subscription

interface SubscribeSuccessfullyCallback {
    fun onSuccessfullySubscribe()
}
