/*
 * An EventFlow typed to ReferralStateBase that passes both constructor arguments unchanged to
 * EventFlow.
 */
package app.navigation6;

import app.events.EventFlow;

public final class BytePairHolder extends EventFlow<ReferralStateBase> {

    public BytePairHolder(byte first, int second) {
        super(first, second);
    }
}
