// Stand-in for Google Play Billing's client (com.android.billingclient:billing; the real client needs
// the store app's billing service, which no machine here has): a local billing
// service that answers unpaid. It connects at once, offers the subscription written in the app's asset
// billing/offers.properties, finds no purchases and ends every billing flow without a purchase. Only a test's own
// call, BillingClient.putTestPurchase(productId), puts a purchase in the store. Answers arrive on the main thread.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.Properties

class BillingClient private constructor(
    private val context: Context,
    private val purchasesUpdatedListener: PurchasesUpdatedListener?,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    var isReady: Boolean = false
        private set

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = this

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Builds without a listener or enablePendingPurchases, where the real builder throws
         * IllegalArgumentException.
         */
        fun build(): BillingClient = BillingClient(context.applicationContext, listener)
    }

    fun startConnection(listener: BillingClientStateListener) {
        // Always connects with OK and never calls onBillingServiceDisconnected; the real client
        // can fail or lose its store connection.
        mainHandler.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
        }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        mainHandler.post {
            // Ignores params.productType and returns every held purchase; the real query returns
            // only purchases of that type.
            listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), purchases.toList())
        }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        mainHandler.post {
            val result = when {
                purchases.none { it.purchaseToken == params.purchaseToken } ->
                    BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Unknown purchase token")
                !acknowledgedTokens.add(params.purchaseToken) ->
                    BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Purchase already acknowledged")
                else -> BillingResult(BillingResponseCode.OK, "")
            }
            listener.onAcknowledgePurchaseResponse(result)
        }
    }

    /** The flow ends with the test's purchases if a test put any, else the user leaves it without buying. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val flowPurchases = purchases.toList()
        Log.d(TAG, "launchBillingFlow: ${params.productDetailsParamsList}")
        // No purchase screen opens; the real flow shows the store's purchase dialog over the
        // activity.
        mainHandler.post {
            if (flowPurchases.isEmpty()) {
                purchasesUpdatedListener?.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "Billing flow ended without a purchase"), null
                )
            } else {
                purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), flowPurchases)
            }
        }
        return BillingResult(BillingResponseCode.OK, "")
    }

    /** Reads the offered products from the settings file (see its comments for the format). */
    internal fun offeredProducts(): List<ProductDetails> {
        val settings = Properties()
        context.assets.open(SETTINGS_ASSET).use { settings.load(it) }
        val offers = settings.getProperty("product.offers").split(",").map { offer ->
            ProductDetails.SubscriptionOfferDetails(
                basePlanId = settings.getProperty("offer.$offer.basePlanId"),
                offerToken = settings.getProperty("offer.$offer.offerToken"),
                pricingPhases = ProductDetails.PricingPhases(
                    settings.getProperty("offer.$offer.phases").split(";").map { phase ->
                        val (billingPeriod, formattedPrice) = phase.trim().split(" ", limit = 2)
                        ProductDetails.PricingPhase(billingPeriod, formattedPrice)
                    }
                ),
            )
        }
        return listOf(
            ProductDetails(settings.getProperty("product.id"), settings.getProperty("product.type"), offers)
        )
    }

    companion object {
        private const val TAG = "BillingClient"
        private const val SETTINGS_ASSET = "billing/offers.properties"

        // The store's purchases: empty unless a test puts one in.
        private val purchases = mutableListOf<Purchase>()
        private val acknowledgedTokens = mutableSetOf<String>()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)

        /** For tests only: the store now holds a paid, auto-renewing, not yet acknowledged purchase of [productId]. */
        @JvmStatic
        fun putTestPurchase(productId: String) {
            purchases += Purchase("test-purchase-$productId", Purchase.PurchaseState.PURCHASED, true)
        }

        /** For tests only: empties the store again (its state outlives one app start). */
        @JvmStatic
        fun clearTestPurchases() {
            purchases.clear()
            acknowledgedTokens.clear()
        }
    }
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    // Offers come from the asset file, not the store; a missing asset or key throws here, where
    // the real call returns a BillingResult with an error code.
    val products = offeredProducts().filter { product ->
        params.productList.any { it.productId == product.productId && it.productType == product.productType }
    }
    return ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), products)
}

interface BillingClientStateListener {
    fun onBillingServiceDisconnected()
    fun onBillingSetupFinished(billingResult: BillingResult)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
