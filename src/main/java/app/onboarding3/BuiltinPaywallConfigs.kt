package app.onboarding3

import app.onboarding10.PaywallDetails
import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.paywall2.PokPokPaywall

/**
 * [PaywallConfig] as the built-in flows of [OnboardingRepository] spell it: the offer shown, the
 * monthly and annual offering ids, the type, and the paywalls for onboarding fallback and for a
 * declined monthly plan (the monthly-to-annual upsell).
 */
internal fun PaywallConfig(
    offer: PokPokPaywall,
    monthlyOfferingId: String?,
    annualOfferingId: String?,
    type: PaywallConfigType,
    fallbackOnboarding: PaywallConfig? = null,
    fallbackOnboardingDecline: PaywallConfig? = null,
    discountPercent: Int? = null,
): PaywallConfig = PaywallConfig(
    offer,
    monthlyOfferingId,
    annualOfferingId,
    type,
    fallbackOnboarding,
    fallbackOnboardingDecline,
    discountPercent,
)

/** [PaywallDetails] of a built-in paywall step: default gate, the given paywall. */
internal fun PaywallDetails(paywall: PaywallConfig?): PaywallDetails = PaywallDetails(paywallConfig = paywall)
