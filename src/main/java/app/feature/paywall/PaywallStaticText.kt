package app.feature.paywall

/** The built-in paywall's texts under their other name. */
typealias PaywallStaticText = StaticText

/**
 * headerTitles is a list, and the default state holds one empty title.
 */
data class StaticText(
    val headerTitles: List<String>,
    val monthlyCtaText: String,
    val annualCtaText: String,
    val promoCode: String,
    val promoCodeUnderline: String,
    val termsAndPrivacy: String,
    val restorePurchases: String
)
