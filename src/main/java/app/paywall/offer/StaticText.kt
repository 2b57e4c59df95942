/*
 * Groups the screen's strings. freeTrialText and slashedPrice may be null; the other fields are
 * always present.
 */
package app.paywall.offer

data class StaticText(
    val title: String,
    val titleHighlight: String,
    val ctaButton: String,
    val freeTrialText: String?,
    val slashedPrice: String?,
    val annualPriceText: String,
    val monthlyPrice: String,
)
