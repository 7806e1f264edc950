// Stand-in for the Google Play Billing Library's BillingClient (com.android.billingclient:billing,
// not served here; its Play Store service cannot be reached). A plain stand-in with only what the
// app's BillingRepository calls, in the library's SkuDetails-era (4.x) form. It answers "unpaid":
// no products and no purchases, unless a test's own call to setProducts()/reportPurchase() sets
// them. Its store state lives in one place (the companion) and is shared by every client, as the
// Play Store is; callbacks run on the main thread, like the library's.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Setup always succeeds here and onBillingServiceDisconnected is never called; the library reports
 * failure codes such as BILLING_UNAVAILABLE when Play cannot serve it, and calls
 * onBillingServiceDisconnected when its service connection drops.
 */
class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(): Builder = this

        /**
         * Builds even when enablePendingPurchases() was never called; the library's 4.x build()
         * throws IllegalArgumentException in that case.
         */
        fun build(): BillingClient = BillingClient(
            listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        )
    }

    @Volatile
    private var connected = false

    /** True from the setup callback until endConnection(). */
    val isReady: Boolean
        get() = connected

    fun startConnection(stateListener: BillingClientStateListener) {
        post {
            synchronized(lock) {
                connected = true
                // A client may connect again after endConnection() here; the library's closed
                // client cannot be reused and answers SERVICE_DISCONNECTED.
                if (this !in clients) clients.add(this)
            }
            stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        synchronized(lock) {
            connected = false
            clients.remove(this)
        }
    }

    /** The products set by setProducts() whose type and id match [params]. */
    fun querySkuDetailsAsync(params: SkuDetailsParams, responseListener: SkuDetailsResponseListener) {
        postWhenReady({ responseListener.onSkuDetailsResponse(it, null) }) {
            val list = synchronized(lock) {
                params.skusList.mapNotNull { products[it] }.filter { it.type == params.skuType }
            }
            responseListener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), list.toMutableList())
        }
    }

    /** The user's purchases of products of [skuType] (only those reported by reportPurchase()). */
    fun queryPurchasesAsync(skuType: String, responseListener: PurchasesResponseListener) {
        postWhenReady({ responseListener.onQueryPurchasesResponse(it, mutableListOf()) }) {
            val list = synchronized(lock) { purchases.values.filter { it.type == skuType }.map { it.copy() } }
            responseListener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), list.toMutableList())
        }
    }

    /**
     * Records the flow's product (see [launchedSkus]) and answers OK; nothing is bought: a test
     * completes a purchase with [reportPurchase].
     */
    @Suppress("UNUSED_PARAMETER")
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // No purchase screen is shown and the listener hears nothing when the flow ends; the
        // library shows Play's screen and reports the outcome, USER_CANCELED included, to
        // onPurchasesUpdated.
        if (!connected) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        synchronized(lock) {
            if (params.skuDetails.sku !in products) return BillingResult(BillingResponseCode.ITEM_UNAVAILABLE)
            launched.add(params.skuDetails.sku)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    /** Marks the purchase with the params' token acknowledged. */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, responseListener: AcknowledgePurchaseResponseListener) {
        postWhenReady({ responseListener.onAcknowledgePurchaseResponse(it) }) {
            val code = synchronized(lock) {
                val entry = purchases.entries.firstOrNull { it.value.purchaseToken == params.purchaseToken }
                if (entry == null) {
                    BillingResponseCode.ITEM_NOT_OWNED
                } else {
                    entry.setValue(entry.value.copy(isAcknowledged = true))
                    BillingResponseCode.OK
                }
            }
            responseListener.onAcknowledgePurchaseResponse(BillingResult(code))
        }
    }

    private fun postWhenReady(onDisconnected: (BillingResult) -> Unit, block: () -> Unit) {
        post {
            if (connected) block() else onDisconnected(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED))
        }
    }

    companion object {
        private val lock = Any()
        private val products = LinkedHashMap<String, SkuDetails>()
        private val purchases = LinkedHashMap<String, Purchase>()
        private val clients = ArrayList<BillingClient>()
        private val launched = ArrayList<String>()
        private var tokenCount = 0

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        private fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }

        /** Test hook: the products the store sells (replaces the previous ones). */
        @JvmStatic
        fun setProducts(details: List<SkuDetails>) {
            synchronized(lock) {
                products.clear()
                details.forEach { products[it.sku] = it }
            }
        }

        /**
         * Test hook: the user has bought [sku] (state [purchaseState], not yet acknowledged).
         * Every connected client's PurchasesUpdatedListener hears of it (on the main thread), and
         * later purchase queries return it. [type] defaults to the product's type set by
         * setProducts(), else SkuType.INAPP.
         */
        @JvmStatic
        @JvmOverloads
        fun reportPurchase(
            sku: String,
            type: String? = null,
            purchaseState: Int = Purchase.PurchaseState.PURCHASED
        ) {
            val purchase: Purchase
            val targets: List<BillingClient>
            synchronized(lock) {
                purchase = Purchase(
                    skus = listOf(sku),
                    type = type ?: products[sku]?.type ?: SkuType.INAPP,
                    purchaseToken = "stand-in-token-${++tokenCount}",
                    purchaseState = purchaseState,
                    isAcknowledged = false
                )
                purchases[sku] = purchase
                targets = clients.toList()
            }
            targets.forEach { client ->
                post {
                    if (client.connected) {
                        client.listener.onPurchasesUpdated(
                            BillingResult(BillingResponseCode.OK), mutableListOf(purchase.copy())
                        )
                    }
                }
            }
        }

        /** Test hook: whether the purchase of [sku] has been acknowledged. */
        @JvmStatic
        fun isAcknowledged(sku: String): Boolean = synchronized(lock) { purchases[sku]?.isAcknowledged == true }

        /** Test hook: the product ids of every launchBillingFlow() since the last reset, in order. */
        @JvmStatic
        val launchedSkus: List<String>
            get() = synchronized(lock) { launched.toList() }

        /** Test hook: forgets products, purchases, launched flows and connected clients. */
        @JvmStatic
        fun reset() {
            synchronized(lock) {
                products.clear()
                purchases.clear()
                launched.clear()
                clients.forEach { it.connected = false }
                clients.clear()
            }
        }
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    /**
     * The empty default body here lets a lambda implement this interface; in the library both
     * methods are abstract and must be overridden.
     */
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class SkuDetailsParams private constructor(val skuType: String, val skusList: List<String>) {
    class Builder internal constructor() {
        private var type: String? = null
        private var skus: List<String> = emptyList()

        fun setSkusList(skusList: List<String>): Builder = apply { skus = ArrayList(skusList) }

        fun setType(type: String): Builder = apply { this.type = type }

        fun build(): SkuDetailsParams =
            SkuDetailsParams(type ?: throw IllegalArgumentException("SKU type must be set"), skus)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {
    class Builder internal constructor() {
        private var skuDetails: SkuDetails? = null

        fun setSkuDetails(skuDetails: SkuDetails): Builder = apply { this.skuDetails = skuDetails }

        fun build(): BillingFlowParams =
            BillingFlowParams(skuDetails ?: throw IllegalArgumentException("SkuDetails must be set"))
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token: String? = null

        fun setPurchaseToken(purchaseToken: String): Builder = apply { token = purchaseToken }

        fun build(): AcknowledgePurchaseParams =
            AcknowledgePurchaseParams(token ?: throw IllegalArgumentException("Purchase token must be set"))
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
