package app.paywall.offer

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

class ProductCollectorLambda(private val collector: ForwardingFlow) {
    suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // Hands each state to the caller's collector as the screen content.
        collector.collect { flowCollector.emit(OfferAnnualPaywallScreen(it as OfferAnnualPaywallUiState)) }
    }
}
