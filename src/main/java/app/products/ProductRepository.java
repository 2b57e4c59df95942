package app.products;

import app.events.EventFlow;

/**
 * Navigation-event sink of the download-reason screen (OnboardingState.navigationEvents); adds
 * nothing to EventFlow, both constructor arguments go straight to it.
 */
public final class ProductRepository extends EventFlow {
    public ProductRepository(byte kind, int index) {
        super(kind, index);
    }
}
