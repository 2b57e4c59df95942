package app.keys

import gate.AreaState

/**
 * Work started once the analytics services are initialized.
 */
class AnalyticsInitContinuation(
    private val tracker: AnalyticsTracker,
) {
    /**
     * Suspends while the bus state is collected; cancelling the launched job stops it.
     */
    suspend fun invokeSuspend() {
        // Keep the tracked application area in sync with the emitted one.
        tracker.bus.events.collect { tracker.screenState = it as AreaState }
    }
}
