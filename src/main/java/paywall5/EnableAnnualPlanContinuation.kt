package paywall5

import kotlinx.coroutines.flow.firstOrNull

suspend fun PaywallViewModel.enableAnnualPlan() {
    // Reads one state; if the flow completes empty, nothing is purchased.
    val state = stateFlow.firstOrNull() ?: return
    val monthlyOffer = state.monthlyOffer
    // The monthly offer wins when it is selected, otherwise the annual one is used
    if (monthlyOffer.isSelected) {
        purchase(monthlyOffer.product)
    } else {
        purchase(state.annualOffer.product)
    }
}
