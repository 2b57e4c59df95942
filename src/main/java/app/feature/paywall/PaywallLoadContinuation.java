/*
 * Resume point for a suspended EmitLambda.emit call: it stores the outcome and calls emit again
 * with itself, passing null as the first argument.
 */
package app.feature.paywall;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.onboarding.EmitLambda;

public final class PaywallLoadContinuation extends ContinuationImpl {
    public final EmitLambda service;
    public int label;
    public Object result;

    public PaywallLoadContinuation(EmitLambda service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, keeping the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return service.emit(null, this);
    }
}
