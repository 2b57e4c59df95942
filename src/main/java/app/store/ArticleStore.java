package app.store;

import app.events.EventFlow;

/**
 * Navigation-event sink of the referral-source ("hear about us") screen; adds nothing to EventFlow,
 * both constructor arguments go straight to it.
 */
public final class ArticleStore extends EventFlow {
    public ArticleStore(byte kind, int index) {
        super(kind, index);
    }
}
