/*
 * Subclass of EventFlow that hands its byte and int arguments unchanged to the superclass
 * constructor.
 */
package actions;

import app.events.EventFlow;

public final class ScreenArguments extends EventFlow {
    public ScreenArguments(byte b, int n) {
        super(b, n);
    }
}
