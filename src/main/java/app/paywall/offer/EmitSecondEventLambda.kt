package app.paywall.offer

import events.FinishEvent

class EmitSecondEventLambda(private val viewModel: OfferViewModel) {
    suspend fun invoke() {
        // Sends the FinishEvent event through the event bus.
        viewModel.eventBus.send(FinishEvent)
    }
}
