package paywall3

import app.paywall2.PaywallConfig

/**
 * Input params for [PaywallEligibilityUseCase].
 */
public data class Params(
    val paywallConfig: PaywallConfig?,
    val ignorePreviousOffers: Boolean,
)

/** The params of [PaywallEligibilityUseCase] under the name its callers import. */
typealias PaywallParams = Params
