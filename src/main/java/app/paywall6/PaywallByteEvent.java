package app.paywall6;

import app.events.EventFlow;

public final class PaywallByteEvent extends EventFlow {
    /**
     * Both arguments go unchanged to EventFlow.
     */
    public PaywallByteEvent(byte b, int i) {
        super(b, i);
    }
}
