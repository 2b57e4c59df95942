/*
 * Holds a purchased product for local storage and converts it to PurchasedProduct by copying all
 * eight fields unchanged.
 */
package com.zenladex.data.purchase.purchased_product.local.entity

import billing2.PurchasedProduct
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * Only uuid lacks a default, so it is the only key decoding requires; other missing keys take
 * empty strings, null, true or false.
 */
@Serializable
data class PurchasedProductLocalEntity(
    val uuid: String,
    val firebaseOfferId: String = "",
    val sku: String = "",
    val basePlanId: String? = null,
    val offerId: String? = null,
    val isSubscription: Boolean = true,
    val purchasedDate: Instant? = null,
    val isPromotionOffer: Boolean = false
) {
    fun toPurchasedProduct(): PurchasedProduct {
        return PurchasedProduct(
            uuid = uuid,
            firebaseOfferId = firebaseOfferId,
            sku = sku,
            basePlanId = basePlanId,
            offerId = offerId,
            isSubscription = isSubscription,
            purchasedDate = purchasedDate,
            isPromotionOffer = isPromotionOffer
        )
    }
}
