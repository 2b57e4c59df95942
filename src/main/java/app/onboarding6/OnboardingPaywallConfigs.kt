package app.onboarding6

import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.paywall2.PokPokPaywall

/**
 * [PaywallConfig] as [OnboardingPaywallLoader] spells it: the month and year default offers, the
 * fallback paywall, the type, and the monthly-to-annual upsell paywall.
 */
internal fun PaywallConfig(
    paywall: PokPokPaywall,
    monthDefaultOffer: String? = null,
    yearDefaultOffer: String? = null,
    fallback: PaywallConfig? = null,
    type: PaywallConfigType,
    monthlyToAnnualUpsell: PaywallConfig? = null,
): PaywallConfig = PaywallConfig(
    paywall,
    monthDefaultOffer,
    yearDefaultOffer,
    type,
    fallback,
    monthlyToAnnualUpsell,
)
