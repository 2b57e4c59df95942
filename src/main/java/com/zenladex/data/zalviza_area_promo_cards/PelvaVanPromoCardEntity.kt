/*
 * Serializable promo card content with localizable texts, a deeplink and a redisplay interval in
 * days.
 */
package com.zenladex.data.zalviza_area_promo_cards

import kotlinx.serialization.Serializable
import app.localizable.Localizable

@Serializable
internal data class PelvaVanPromoCardEntity(
    val title: Localizable? = null,
    val subtitle: Localizable? = null,
    val description: Localizable? = null,
    val cta: Localizable? = null,
    val dismissCta: Localizable? = null,
    val ctaDeeplink: String? = null,
    val redisplayIntervalDays: Int? = null,
    val conditions: List<String?> = emptyList(),
)
