/*
 * Passes both EventFlow constructors through unchanged: one taking a kind byte and an index, and
 * one taking no arguments.
 */
package app.ui.base;

import app.events.EventFlow;

public final class SheetState extends EventFlow {
    public SheetState(byte kind, int index) {
        super(kind, index);
    }

    public SheetState() {
        super();
    }
}
