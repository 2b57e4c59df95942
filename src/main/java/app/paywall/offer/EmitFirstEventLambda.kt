package app.paywall.offer

import events.ContinueEvent

class EmitFirstEventLambda(private val viewModel: OfferViewModel) {
    suspend fun invoke() {
        // Sends the ContinueEvent event through the event bus.
        viewModel.eventBus.send(ContinueEvent)
    }
}
