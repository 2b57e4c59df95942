/*
 * Continuation object for EmitLambda.emit: each resume stores the result and marks the label, then
 * calls emit again with this object so emit can continue from its saved point.
 */
package app.feature.promo;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {

    /**
     * The value the suspended call was resumed with, read by emit after it is re-entered.
     */
    public Object result;

    public int label;
    public final EmitLambda emitLambda;

    public SuspendResultContinuation(EmitLambda emitLambda, Continuation continuation2) {
        super(continuation2);
        this.emitLambda = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return emitLambda.emit(null, this);
    }
}
