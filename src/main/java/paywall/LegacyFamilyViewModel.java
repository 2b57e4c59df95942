/*
 * EventFlow subtype that passes both constructor arguments unchanged to its superclass.
 */
package paywall;

import app.events.EventFlow;

public final class LegacyFamilyViewModel extends EventFlow {
    public LegacyFamilyViewModel(byte scopeType, int dummy) {
        super(scopeType, dummy);
    }
}
