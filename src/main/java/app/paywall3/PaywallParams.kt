/*
 * Carries an optional paywall config and the current UI state into
 * PaywallViewModel.buildPaywallState.
 */
package app.paywall3

import app.feature.paywall.PaywallUiState
import app.paywall2.PaywallConfig

data class PaywallParams(
    val paywallConfig: PaywallConfig?,
    val currentUiState: PaywallUiState
) {
    override fun toString(): String =
        "Params(paywallConfig=$paywallConfig, currentUiState=$currentUiState)"
}
