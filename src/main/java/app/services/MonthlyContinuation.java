/*
 * Saved state for the suspending SubscriptionGate.checkMonthlyTrial call, with slots for a Mutex
 * and a value. On resume it stores the incoming result in value, sets label's sign bit to mark a
 * resume, and re-enters checkMonthlyTrial with itself.
 */
package app.services;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MonthlyContinuation extends ContinuationImpl {
    public Object result;
    public Mutex mutex;
    public Object value;
    public int label;
    public final SubscriptionGate gate;

    public MonthlyContinuation(SubscriptionGate subscriptionGate, Continuation<Object> continuation2) {
        super(continuation2);
        this.gate = subscriptionGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gate.checkMonthlyTrial(this);
    }
}
