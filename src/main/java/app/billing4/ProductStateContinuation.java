/*
 * Stores resume state for ProductOfferResolver.resolveOffer. When resumed, it saves the value,
 * sets the sign bit of state and calls resolveOffer on owner2 with a null query and itself.
 */
package app.billing4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for {@link ProductOfferResolver#resolveOffer}.
 */
public final class ProductStateContinuation extends ContinuationImpl {
    public final ProductOfferResolver owner2;
    public OfferQuery request;
    /**
     * The constructor does not set this field, so it starts null and is separate from the final
     * owner2.
     */
    public ProductOfferResolver owner;
    public Object result;
    public int state;

    public ProductStateContinuation(ProductOfferResolver owner2, Continuation<Object> completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner2.resolveOffer(null, this);
    }
}
