/*
 * Purchases the monthly offer's product when it is flagged selected and the annual one otherwise,
 * so with neither flagged, annual is bought; without a state it does nothing.
 */
package app.feature.paywall

import kotlinx.coroutines.flow.firstOrNull

suspend fun PaywallViewModel.collectOffer() {
    val uiState = stateCache.firstOrNull() ?: return
    if (uiState.monthlyOffer.isSelected) {
        purchase(uiState.monthlyOffer.product)
    } else {
        purchase(uiState.annualOffer.product)
    }
}
