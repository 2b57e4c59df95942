package gatenavigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Where the parental gate asks to go next.
 */
sealed interface GateNavigationEvent

/**
 * The grown-up entered a valid birth year (or the gate was skipped).
 */
data object GateUnlocked : GateNavigationEvent

/**
 * The gate was closed without being passed.
 */
data object GateDismissed : GateNavigationEvent

/**
 * Carries the gate's navigation requests to the screen host. Requests are queued, so one sent
 * before the host collects is kept, and each is delivered to one collector only.
 */
class GateNavigator {
    private val channel = Channel<GateNavigationEvent>(Channel.UNLIMITED)

    val events: Flow<GateNavigationEvent> = channel.receiveAsFlow()

    suspend fun send(event: GateNavigationEvent) {
        channel.send(event)
    }
}
