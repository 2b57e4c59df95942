/*
 * Carries the optional paywall config handed to loadVariantForConfig.
 */
package app.onboarding6

import app.paywall2.PaywallConfig

data class PaywallConfigParams(
    val paywallConfig: PaywallConfig?
) {
    override fun toString(): String = "Params(paywallConfig=$paywallConfig)"
}
