/*
 * Saved state for the suspending SubscriptionGate.checkEligibility call. On resume it stores the
 * incoming result, sets label's sign bit to mark a resume, and calls checkEligibility again with
 * itself.
 */
package app.services;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EligibilityContinuation extends ContinuationImpl {
    public SubscriptionGate owner;
    public Object result;
    public int label;
    public final SubscriptionGate gate;

    public EligibilityContinuation(SubscriptionGate subscriptionGate, Continuation<Object> continuation2) {
        super(continuation2);
        this.gate = subscriptionGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gate.checkEligibility(this);
    }
}
