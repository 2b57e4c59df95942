/*
 * Carries resume state for OfferFinder.findOffer. Fields hold a request, product, base plan, store
 * and offer ids, plus a step counter. invokeSuspend re-enters findOffer on the fixed owner2 with a
 * null request.
 */
package app.billing4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for {@link OfferFinder#findOffer}.
 */
public final class ProductLookupContinuation extends ContinuationImpl {
    public final OfferFinder owner2;
    /**
     * Unlike owner2, owner is mutable and the constructor does not set it, so it stays null until
     * assigned.
     */
    public OfferFinder owner;
    public Object result;
    public int state;
    public String basePlanId;
    public String storeName;
    public String offerId;
    public OfferRequest request;
    public String productId;

    public ProductLookupContinuation(OfferFinder owner2, Continuation<Object> completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.findOffer(null, this);
    }
}
