package paywallstore

import app.events.EventFlow
import app.paywall6.PaywallEvent

/**
 * Event bus of the built-in paywalls: their state holders send the paywall events here (one
 * Koin single).
 */
class PaywallStore(kind: Byte, index: Int) : EventFlow<PaywallEvent>(kind, index) {

    /** Same as emit. */
    suspend fun send(event: PaywallEvent) = emit(event)
}
