package app.paywall6;

import J.s_2;

public final class PaywallByteEvent extends s_2 {
    /**
     * Both arguments go unchanged to s_2.
     */
    public PaywallByteEvent(byte b, int i) {
        super(b, i);
    }
}
