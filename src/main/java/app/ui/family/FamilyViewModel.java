/*
 * EventFlow subtype that passes both constructor arguments unchanged to its superclass.
 */
package app.ui.family;

import app.events.EventFlow;

public final class FamilyViewModel extends EventFlow {
    public FamilyViewModel(byte scopeType, int dummy) {
        super(scopeType, dummy);
    }
}
