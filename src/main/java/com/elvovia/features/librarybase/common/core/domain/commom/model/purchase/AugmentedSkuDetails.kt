/*
 * Immutable product records passed to the store's screens. As data classes, two instances with
 * equal fields are equal, and copy() changes single fields, for example copy(canPurchase = false)
 * once the product is owned. title, description and originalJson default to null, so a record can
 * be built from id, type, purchase flag and price alone.
 */
package com.elvovia.features.librarybase.common.core.domain.commom.model.purchase

/**
 * One product of the store as the screens show it: the billing client's details of [sku] plus
 * whether the user can still buy it.
 */
data class AugmentedSkuDetails(
    /** Product id. */
    val sku: String,
    /** "subs" for a subscription, "inapp" for a one-time product. */
    val type: String?,
    /** False while the user owns this product. */
    val canPurchase: Boolean,
    /** The price to pay now, formatted by the store (e.g. "$4.99"). */
    val price: String?,
    val title: String? = null,
    val description: String? = null,
    /** The fields of the store's product JSON that the screens read. */
    val originalJson: OriginalJson? = null
) {
    data class OriginalJson(
        /** The price before any sale or introductory price, formatted by the store. */
        val price: String?,
        /** ISO 8601 subscription period, e.g. "P1W", "P1Y"; empty for one-time products. */
        val period: String?,
        /** ISO 8601 free-trial period, e.g. "P3D"; empty when there is none. */
        val freeTrialPeriod: String?
    )
}
