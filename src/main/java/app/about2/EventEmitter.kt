package app.about2

import app.overlay.OverlayEvent

/**
 * Sends the OverlayEvent object itself, so every emission carries the same value.
 */
class EventEmitter(private val uiState: AboutViewModel) {

    suspend fun emitOverlay() {
        uiState.events.emit(OverlayEvent)
    }
}
