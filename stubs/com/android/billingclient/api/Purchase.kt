// Stand-in for the Google Play Billing Library's Purchase (not served here). A plain stand-in:
// only the stand-in BillingClient makes them (from a test's reportPurchase()).
package com.android.billingclient.api

/**
 * Built from fields here; the library's Purchase parses JSON and a signature.
 */
data class Purchase internal constructor(
    val skus: List<String>,
    /** SkuType of the product (stand-in field: the library keeps it out of the Purchase). */
    internal val type: String,
    val purchaseToken: String,
    /** One of [PurchaseState]. */
    val purchaseState: Int,
    val isAcknowledged: Boolean
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
