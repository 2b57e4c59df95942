/*
 * Data holder for a nullable enabled flag and offer id, serialized by a custom serializer.
 */
package com.zenladex.data.promo_codes

import app.promo.PromoCodeEntitySerializer
import kotlinx.serialization.Serializable

@Serializable(with = PromoCodeEntitySerializer::class)
data class PromoCodeEntity(
    val isEnabled: Boolean? = null,
    val subscriptionOfferId: String? = null,
)
