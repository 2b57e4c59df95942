/*
 * Input for the paywall state use case, pairing an optional config with the current UI state;
 * equality and hashing cover both fields.
 */
package app.paywall4

import app.paywall.offer.OfferAnnualPaywallUiState
import app.paywall2.PaywallConfig

class PaywallParams(
    val paywallConfig: PaywallConfig?,
    val currentUiState: OfferAnnualPaywallUiState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaywallParams) return false

        if (paywallConfig != other.paywallConfig) return false
        if (currentUiState != other.currentUiState) return false

        return true
    }

    override fun hashCode(): Int {
        // A null config contributes 0, so the hash is then 31 * 0 + currentUiState.hashCode(),
        // which is just the UI state's hash.
        var result = paywallConfig?.hashCode() ?: 0
        result = 31 * result + currentUiState.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(paywallConfig=$paywallConfig, currentUiState=$currentUiState)"
    }
}
