/*
 * Wraps the Play Billing client to sell and check one subscription product for the main activity.
 * Constructing the manager builds the client and starts the connection. When setup succeeds it
 * loads the product details in the background and checks existing subscriptions. Purchases reach
 * handlePurchase either from the purchase listener or from that check, and they are acknowledged
 * there. Results are reported to the caller through updateSubscribeStatus, and failures are logged
 * and sent to analytics through handleBillingError.
 */
package io.valnolix.meditation.core.utils.subscription

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import io.valnolix.meditation.services.AnalyticsFirebase
import io.valnolix.meditation.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements BillingClientStateListener itself, so the same instance is passed to startConnection
 * both on first connect and on reconnect.
 */
class SubscriptionManager(
    private val activity: MainActivity,
    private val productId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val updateSubscribeStatus: (status: Boolean) -> Unit,
    private val logTag: String = "SubscriptionManager",
    private val firebaseAnalytics: AnalyticsFirebase,
) : BillingClientStateListener {
    /**
     * Built with pending one-time purchases enabled and the purchase listener attached, so every
     * purchase result from a launched flow goes through providePurchaseUpdatedListener.
     */
    private var billingClient: BillingClient = BillingClient.newBuilder(activity)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .setListener(providePurchaseUpdatedListener()).build()

    /**
     * Stays empty until queryProducts succeeds, and it is replaced only when the query returns a
     * non-null list.
     */
    private var productDetailList: List<ProductDetails> = mutableListOf()

    /**
     * Runs after the property initializers, so billingClient already exists when the connection
     * starts.
     */
    init {
        billingClient.startConnection(this)
    }

    /**
     * Every error path goes through here, so each one records a subscribe-failure analytics event
     * with the numeric code before logging a message chosen by that code.
     */
    private fun handleBillingError(responseCode: Int) {
        firebaseAnalytics.logPaywallSubscribeFailure("app_open", "sera-premium-monthly", responseCode.toString())

        when (responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.d(logTag, "User canceled the operation")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Log.d(logTag, "Item is already owned")
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e(logTag, "Developer error")
            BillingClient.BillingResponseCode.ERROR -> Log.e(logTag, "An error occurred during the operation")
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> Log.e(logTag, "Billing is unavailable")
            else -> Log.e(logTag, "Unhandled billing error: $responseCode")
        }
    }

    /**
     * Shared by the purchase listener and queryPurchases, so already-owned subscriptions found at
     * startup are acknowledged here too.
     */
    private fun handlePurchase(purchase: Purchase) {
        Log.d(logTag, "Handling purchase: $purchase")

        // Pending or other non-PURCHASED states are only logged, and the subscription status is
        // left unchanged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.d(logTag, "Purchase is not acknowledged yet, acknowledging...")
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // The callback is asynchronous, so the status update and activity recreation happen
            // after this method has returned. A failed acknowledgement is reported as a billing
            // error.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(logTag, "Purchase acknowledged successfully: $purchase")
                    updateSubscribeStatus(true)
                    // Runs once for each successfully acknowledged purchase, so startup checks
                    // that find an active subscription also recreate the activity.
                    activity.recreate()
                    // Grant entitlement to the user
                } else {
                    Log.e(logTag, "Failed to acknowledge purchase: ${billingResult.debugMessage}")
                    handleBillingError(billingResult.responseCode)
                }
            }
        } else {
            Log.d(logTag, "Purchase is already acknowledged or not in PURCHASED state: $purchase")
        }
    }
    /**
     * Wrapped in a function because the listener must be available while the billingClient
     * initializer runs.
     */
    private fun providePurchaseUpdatedListener(): PurchasesUpdatedListener {
        return PurchasesUpdatedListener { billingResult, purchases ->
            when {
                // An OK result with a null or empty list falls through to the last branch and is
                // only logged.
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                }
                // A cancel records a separate cancel event rather than going through
                // handleBillingError.
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    firebaseAnalytics.logPaywallSubscribeCancel("sera-premium-monthly")

                    Log.d(logTag, "User canceled ${billingResult.debugMessage}")
                }
                else -> {
                    Log.d(logTag, "Unknown error ${billingResult.debugMessage} , ${billingResult.responseCode}")
                }
            }
        }
    }

    /**
     * Asks only for the configured productId, as a subscription type.
     */
    private suspend fun queryProducts() {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        queryProductDetailsParams.setProductList(productList)

        // The suspend billing extension is run on the IO dispatcher, and the method resumes on the
        // caller's dispatcher to store the result.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams.build())
        }

        Log.e(logTag, "queryProducts: $productDetailsResult")
        // If the query fails and returns a null list, the previous product list is kept.
        productDetailsResult.productDetailsList?.let { productDetailList = it.toMutableList() }
    }

    /**
     * Returns a copy, so callers cannot see later replacements of the list or change it.
     */
    fun getProducts(): List<ProductDetails> = productDetailList.toList()

    /**
     * Returns true only when the purchase screen launched. The final outcome of the purchase
     * arrives later through the purchase listener.
     */
    fun launchBillingFlow(subscription: ProductDetails.SubscriptionOfferDetails): Boolean {
        if (!billingClient.isReady) {
            return false
        }

        if (productDetailList.isEmpty()) {
            Log.d(logTag, "launchBillingFlow: No products available")
            return false
        }

        // Only the first queried product is used. Because the query asks for a single product ID,
        // this is normally that product.
        val productDetail = productDetailList.first()

        val productDetailsParamsBuilder =
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetail)
        // The offer token is attached only when the stored product matches productId, so an offer
        // belonging to another product is not applied.
        if (productDetail.productId == productId) {
            productDetailsParamsBuilder.setOfferToken(subscription.offerToken)
        }

        val productDetailsParamsList = listOf(productDetailsParamsBuilder.build())

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        if (!billingClient.isReady) {
            Log.d(logTag, "launchBillingFlow: Billing client is not ready. Please try again")
            return false
        }

        // Uses the activity passed to the constructor to host the purchase screen.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        val responseCode = billingResult.responseCode

        return if (responseCode == BillingClient.BillingResponseCode.OK) {
            true
        } else {
            handleBillingError(responseCode)
            false
        }
    }

    /**
     * Reconnects with this same listener, so a later successful setup queries the products and
     * purchases again.
     */
    override fun onBillingServiceDisconnected() {
        billingClient.startConnection(this)
    }

    /**
     * Setup runs only once the connection result arrives, so callers see an empty getProducts()
     * until then.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Runs in the owner's lifecycle scope, so the query stops if that lifecycle is
                // destroyed. queryPurchases is not made to wait for it.
                lifecycleOwner.lifecycleScope.launch { queryProducts() }
                queryPurchases()
            }
            else -> {
                handleBillingError(billingResult.responseCode)
            }
        }
    }

    /**
     * Also public so callers can re-check subscription state once the client is ready. Before then
     * it only logs.
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            Log.d(logTag, "queryPurchases: BillingClientNotReady")
        } else {
            val queryPurchaseParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(queryPurchaseParams) { billingResult, purchaseList ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // An empty list reports the user as not subscribed.
                        if (purchaseList.isNotEmpty()) {
                            for (purchase in purchaseList) {
                                // Every purchase updates the status in turn. For example, with one
                                // auto-renewing purchase followed by one that is not, the loop's
                                // last synchronous call sets the status to false. The true from
                                // the first purchase can still arrive later through its
                                // acknowledgement callback.
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing) {
                                    handlePurchase(purchase)
                                } else {
                                    Log.d(logTag, "Subscription is not auto-renewing, likely canceled")
                                    updateSubscribeStatus(false)
                                }
                            }
                        } else {
                            // The log label says queryProducts, but this branch is in the purchase
                            // query, where no subscription purchases were returned.
                            Log.e(logTag, "queryProducts: No purchased products found")
                            updateSubscribeStatus(false)
                        }
                    }

                    else -> {
                        handleBillingError(billingResult.responseCode)
                    }
                }
            }
        }
    }
}
