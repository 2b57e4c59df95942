/*
 * Promo card data whose title texts and redisplay interval may be null; CTA texts, deeplink and
 * conditions are required.
 */
package promocard

data class PelvaVanPromoCard(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val cta: String,
    val dismissCta: String,
    val ctaDeeplink: String,
    val redisplayIntervalDays: Int?,
    val conditions: List<PromoCondition>
)
