/*
 * Passes both EventFlow constructors through unchanged: one taking a kind byte and an index, and
 * one taking no arguments.
 */
package app.ui.compat;

import app.events.EventFlow;

public final class SheetStateCompat extends EventFlow {
    public SheetStateCompat(byte kind, int index) {
        super(kind, index);
    }

    public SheetStateCompat() {
        super();
    }
}
