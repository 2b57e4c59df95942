/*
 * Keeps resume state for PromoEligibilityCheck.validate. It stores the resumed value in value
 * rather than in a result field, flags the sign bit of state and calls validate again with a null
 * flow and itself.
 */
package app.billing4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for {@link PromoEligibilityCheck#validate}.
 */
public final class ProductsRetryContinuation extends ContinuationImpl {
    public RedeemParams flow;
    public final PromoEligibilityCheck owner;
    public int state;
    public Object value;

    public ProductsRetryContinuation(PromoEligibilityCheck owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        state |= Integer.MIN_VALUE;
        return owner.validate(null, this);
    }
}
