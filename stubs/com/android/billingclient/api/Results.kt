// Stand-in for Google Play Billing's answers (com.android.billingclient:billing; the real client needs
// the store app's billing service, which no machine here has): the result of a
// call, the products found, and a purchase, as the billing stand-in (BillingClient.kt) hands them out.
package com.android.billingclient.api

data class BillingResult internal constructor(
    val responseCode: Int,
    val debugMessage: String,
)

data class ProductDetailsResult internal constructor(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?,
)

data class ProductDetails internal constructor(
    val productId: String,
    internal val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    data class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    data class PricingPhases internal constructor(
        val pricingPhaseList: List<PricingPhase>,
    )

    data class PricingPhase internal constructor(
        val billingPeriod: String,
        val formattedPrice: String,
    )
}

/**
 * This purchase carries no product list and no acknowledged flag, which the real Purchase has as
 * getProducts and isAcknowledged.
 */
data class Purchase internal constructor(
    val purchaseToken: String,
    val purchaseState: Int,
    val isAutoRenewing: Boolean,
) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}
