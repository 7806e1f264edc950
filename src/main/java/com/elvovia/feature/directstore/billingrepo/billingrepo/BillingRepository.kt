/*
 * Keeps one Play billing client connection and turns its answers into three LiveData values. When
 * setup succeeds, onBillingSetupFinished starts three independent queries: subscription details,
 * one-time details and current purchases. Purchases go through handlePurchases into ownedSkus,
 * acknowledging any that still need it, and publishOwnership then updates the ownership flag and
 * republishes the details with canPurchase set. initialize must run before launchBillingFlow can
 * do anything, and endConnection drops the client so the next initialize builds a new one.
 */
package com.elvovia.feature.directstore.billingrepo.billingrepo

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.elvovia.features.librarybase.common.core.domain.commom.model.purchase.AugmentedSkuDetails

/**
 * The store's products and the user's purchases, from the Play billing client.
 *
 * [primarySkus] are subscriptions (their details are [getProductList]), [secondarySkus] one-time
 * products (their details are [getPurchaseResult]). [getLoadingState] is true while the user owns
 * any of them; every screen but the store reads it as "purchased".
 *
 * Each view model has its own repository; they agree because each asks the billing client for the
 * user's purchases when it connects and hears of new purchases through its listener.
 * Callbacks arrive on the main thread; values are set there (posted from any other thread).
 */
class BillingRepository(
    private val application: Application,
    private val primarySkus: Array<String>,
    private val secondarySkus: Array<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val productList = MutableLiveData<List<AugmentedSkuDetails>>()
    private val purchaseResult = MutableLiveData<MutableList<AugmentedSkuDetails>>()
    private val loadingState = MutableLiveData<Boolean>()

    private var billingClient: BillingClient? = null
    /**
     * Set between startConnection and its answer, so a second initialize in that window does not
     * start another connection.
     */
    private var connecting = false

    /** Details last answered by the billing client, null until then. */
    private var subscriptionDetails: List<SkuDetails>? = null
    private var inAppDetails: List<SkuDetails>? = null

    /** Products the user owns: purchased and acknowledged. */
    private val ownedSkus = HashSet<String>()

    /**
     * Recomputed on every read from both arrays, so it is the whole set of products this
     * repository knows.
     */
    private val ourSkus: Set<String> get() = (primarySkus + secondarySkus).toSet()

    /** Connects to the billing client (once; again after [endConnection]). */
    fun initialize() {
        // The client is built only when none exists, with this object as its purchase listener.
        val client = billingClient ?: BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        // Already connected or connecting: nothing to do.
        if (client.isReady || connecting) return
        connecting = true
        client.startConnection(this)
    }

    /** Subscription details, in the order of primarySkus. */
    fun getProductList(): MutableLiveData<List<AugmentedSkuDetails>> = productList

    /** One-time product details, in the order of secondarySkus. */
    fun getPurchaseResult(): MutableLiveData<MutableList<AugmentedSkuDetails>> = purchaseResult

    /** True while the user owns one of the products; no value until the billing client has answered. */
    fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    /** Opens the store's purchase flow for [details]; does nothing before its details are known. */
    fun launchBillingFlow(activity: Activity, details: AugmentedSkuDetails) {
        val client = billingClient ?: return
        // The product must be among the details already answered, of either type; an unknown sku
        // returns without opening the flow.
        val skuDetails = (subscriptionDetails.orEmpty() + inAppDetails.orEmpty())
            .firstOrNull { it.sku == details.sku } ?: return
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
    }

    fun endConnection() {
        billingClient?.endConnection()
        // Nulled so that the next initialize builds a new client and connects it.
        billingClient = null
        connecting = false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        connecting = false
        // On a failed setup nothing is queried and connecting has been cleared, so a later
        // initialize tries again.
        if (billingResult.responseCode != BillingResponseCode.OK) return
        // The two detail queries and the purchase query answer in any order, and each publishes
        // what it has when it arrives.
        querySkuDetails(SkuType.SUBS, primarySkus) { subscriptionDetails = it }
        querySkuDetails(SkuType.INAPP, secondarySkus) { inAppDetails = it }
        queryPurchases()
    }

    override fun onBillingServiceDisconnected() {
        // The next initialize() connects again.
        connecting = false
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // A null list with OK is treated as empty. Other codes, such as a cancelled flow,
            // change nothing.
            BillingResponseCode.OK -> handlePurchases(purchases.orEmpty())
            // The store says the product is already owned, so ownership is rebuilt from a fresh
            // query.
            BillingResponseCode.ITEM_ALREADY_OWNED -> queryPurchases()
        }
    }

    private fun querySkuDetails(type: String, skus: Array<String>, store: (List<SkuDetails>) -> Unit) {
        val client = billingClient ?: return
        val params = SkuDetailsParams.newBuilder().setSkusList(skus.toList()).setType(type).build()
        client.querySkuDetailsAsync(params) { result, list ->
            if (result.responseCode == BillingResponseCode.OK) {
                // Keeps the caller's order: with skus [weekly, yearly] and an answer of [yearly,
                // weekly], the indices 1 and 0 sort it back to weekly, yearly.
                store(list.orEmpty().sortedBy { skus.indexOf(it.sku) })
                publishDetails()
            }
        }
    }

    /** Asks for the user's subscriptions and one-time purchases; what they hold is what is owned. */
    private fun queryPurchases() {
        val client = billingClient ?: return
        // The queries are nested so both answers are in hand. ownedSkus is cleared and rebuilt
        // only when both succeed, and otherwise the previous ownership stays.
        client.queryPurchasesAsync(SkuType.SUBS) { subsResult, subs ->
            client.queryPurchasesAsync(SkuType.INAPP) { inAppResult, inApp ->
                if (subsResult.responseCode == BillingResponseCode.OK &&
                    inAppResult.responseCode == BillingResponseCode.OK
                ) {
                    ownedSkus.clear()
                    handlePurchases(subs + inApp)
                }
            }
        }
    }

    /** Owns what is purchased and acknowledged; acknowledges what is purchased but not yet. */
    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Pending or other unfinished purchases are skipped and never owned.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            val skus = purchase.skus.filter { it in ourSkus }
            // Purchases holding none of this repository's products are skipped.
            if (skus.isEmpty()) continue
            if (purchase.isAcknowledged) {
                ownedSkus.addAll(skus)
            } else {
                // An unacknowledged purchase becomes owned only once its acknowledgement succeeds.
                acknowledge(purchase, skus)
            }
        }
        // Publishes even when nothing was added, so an empty answer turns the flag false.
        publishOwnership()
    }

    private fun acknowledge(purchase: Purchase, skus: List<String>) {
        val client = billingClient ?: return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        client.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingResponseCode.OK) {
                ownedSkus.addAll(skus)
                publishOwnership()
            }
        }
    }

    private fun publishOwnership() {
        val owned = ownedSkus.isNotEmpty()
        // Set only on change. On the first call the value is still null, so even false is
        // published and observers learn that the billing client has answered.
        if (loadingState.value != owned) set(loadingState, owned)
        publishDetails()
    }

    private fun publishDetails() {
        // Each list is published only after its own details have arrived.
        subscriptionDetails?.let { list -> set(productList, list.map { it.toAugmented() }) }
        inAppDetails?.let { list -> set(purchaseResult, list.mapTo(ArrayList()) { it.toAugmented() }) }
    }

    private fun SkuDetails.toAugmented() = AugmentedSkuDetails(
        sku = sku,
        type = type,
        canPurchase = sku !in ownedSkus,
        price = price,
        title = title,
        description = description,
        originalJson = AugmentedSkuDetails.OriginalJson(
            price = originalPrice,
            period = subscriptionPeriod,
            freeTrialPeriod = freeTrialPeriod
        )
    )

    private fun <T> set(liveData: MutableLiveData<T>, value: T) {
        // On the main thread the value is set at once; from any other thread it is posted to the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    /**
     * The lists Koin turns into arrays for each repository.
     */
    companion object {
        /** Subscriptions: weekly and yearly. */
        val primarySkus = listOf("com.elvovia.casttocar.weekly", "com.elvovia.casttocar.yearly")

        /** One-time product: lifetime. */
        val secondarySkus = listOf("com.elvovia.casttocar.lifetime")
    }
}
