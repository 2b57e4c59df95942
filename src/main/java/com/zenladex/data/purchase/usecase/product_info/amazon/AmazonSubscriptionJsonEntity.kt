package com.zenladex.data.purchase.usecase.product_info.amazon

import kotlinx.serialization.Serializable
import amazon.AmazonSubscriptionJsonEntitySerializer
import amazon.Promotion

/**
 * Every field accepts JSON null, and the promotions list may contain null entries.
 */
@Serializable(with = AmazonSubscriptionJsonEntitySerializer::class)
data class AmazonSubscriptionJsonEntity(
    val sku: String?,
    val productType: String?,
    val description: String?,
    val price: String?,
    val smallIconUrl: String?,
    val title: String?,
    val coinsRewardAmount: Int?,
    val subscriptionPeriod: String?,
    val freeTrialPeriod: String?,
    val promotions: List<Promotion?>?
)
