// Stand-in for the Google Play Billing Library's SkuDetails (not served here). A plain stand-in:
// like the library's, it is made from the product's JSON (productId, type, price, original_price,
// title, description, subscriptionPeriod, freeTrialPeriod) and reads its fields from it.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Offers only some of the library's getters; the price amounts in micros and the currency code are
 * absent.
 */
class SkuDetails(val originalJson: String) {
    private val json = JSONObject(originalJson)

    val sku: String get() = json.optString("productId")
    val type: String get() = json.optString("type")
    val price: String get() = json.optString("price")
    /** The price before any introductory/sale price; the price when the JSON has none. */
    val originalPrice: String get() = json.optString("original_price", price)
    val title: String get() = json.optString("title")
    val description: String get() = json.optString("description")
    /** ISO 8601 period of a subscription, e.g. "P1W"; "" for in-app products. */
    val subscriptionPeriod: String get() = json.optString("subscriptionPeriod")
    /** ISO 8601 free-trial period, e.g. "P3D"; "" when there is none. */
    val freeTrialPeriod: String get() = json.optString("freeTrialPeriod")

    override fun equals(other: Any?): Boolean = other is SkuDetails && other.originalJson == originalJson

    override fun hashCode(): Int = originalJson.hashCode()

    override fun toString(): String = "SkuDetails: $originalJson"
}
