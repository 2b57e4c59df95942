/*
 * Keeps the resume state for BillingPeriodResolver.resolvePeriod. On resume, invokeSuspend stores
 * the value in result, flags state and calls resolvePeriod again with a null argument and itself.
 */
package app.billing4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for {@link BillingPeriodResolver#resolvePeriod}.
 */
public final class ProductInitContinuation extends ContinuationImpl {
    public final BillingPeriodResolver owner;
    public Object result;
    public int state;

    public ProductInitContinuation(BillingPeriodResolver owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of state survive;
        // for example 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolvePeriod(null, this);
    }
}
