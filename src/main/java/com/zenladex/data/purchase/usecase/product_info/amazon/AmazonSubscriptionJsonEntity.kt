/*
 * Describes an Amazon subscription product decoded from JSON, with every property nullable; the
 * decoding constructor still demands all ten keys, so a key may hold null but not be missing.
 */
package com.zenladex.data.purchase.usecase.product_info.amazon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import amazon.AmazonSubscriptionJsonEntitySerializer
import amazon.Promotion

/**
 * Encoding and decoding go through AmazonSubscriptionJsonEntitySerializer rather than a generated
 * serializer.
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
) {
    /** Decoding constructor: [seen] has bit n set for each key read; all ten keys must be present. */
    constructor(
        seen: Int, sku: String?, productType: String?, description: String?, price: String?, smallIconUrl: String?,
        title: String?, coinsRewardAmount: Int?, subscriptionPeriod: String?, freeTrialPeriod: String?, promotions: List<Promotion?>?,
    ) : this(sku, productType, description, price, smallIconUrl, title, coinsRewardAmount, subscriptionPeriod, freeTrialPeriod, promotions) {
        // 1023 sets the low ten bits: with promotions absent, seen is 511, the and yields 511 and
        // the missing-field error is thrown.
        @OptIn(InternalSerializationApi::class)
        if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, AmazonSubscriptionJsonEntitySerializer.descriptor)
    }
}
