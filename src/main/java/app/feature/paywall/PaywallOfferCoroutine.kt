package app.feature.paywall

import kotlinx.coroutines.flow.firstOrNull

suspend fun PaywallViewModel.collectOffer() {
    val uiState = stateFlow.firstOrNull() ?: return
    // Annual is the fallback and is chosen whenever monthly is not selected.
    if (uiState.monthlyOffer.isSelected) {
        selectProduct(uiState.monthlyOffer.product)
    } else {
        selectProduct(uiState.annualOffer.product)
    }
}
