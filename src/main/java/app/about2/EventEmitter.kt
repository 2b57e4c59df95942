/*
 * Emits OverlayEvent on the view model's events when invoked; the scope argument goes unused.
 */
package app.about2

import app.overlay.OverlayEvent
import kotlinx.coroutines.CoroutineScope

class EventEmitter(private val uiState: AboutViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = emitOverlay()

    suspend fun emitOverlay() {
        uiState.events.emit(OverlayEvent)
    }
}
