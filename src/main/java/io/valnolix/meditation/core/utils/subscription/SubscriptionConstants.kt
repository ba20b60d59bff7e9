/*
 * Holds two pairs of string keys, each pairing a request key with a bundle key, used for
 * subscription-success results.
 */
package io.valnolix.meditation.core.utils.subscription

object SubscriptionConstants {
    const val SUCCESS_SUBSCRIBE_REQUEST_KEY_1 = "success_subscribe_request_key_1"
    const val SUCCESS_SUBSCRIBE_BUNDLE_KEY_1 = "success_subscribe_bundle_key_1"
    const val SUCCESS_SUBSCRIBE_REQUEST_KEY_2 = "success_subscribe_request_key_2"
    const val SUCCESS_SUBSCRIBE_BUNDLE_KEY_2 = "success_subscribe_bundle_key_2"
}
