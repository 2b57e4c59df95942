package paywall5

import app.paywallevents.CloseSignalEvent

suspend fun PaywallViewModel.awaitCloseSignal() {
    // Only forwards CloseSignalEvent to the interactor; no state changes here.
    interactor.send(CloseSignalEvent)
}
