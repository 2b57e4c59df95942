/*
 * Resumption state for EmitLambda.emit. When resumed, it stores the result, flags its label, and
 * calls emit again with itself, so emit can pick up where it suspended.
 */
package app.dalbetix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding.EmitLambda;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public final EmitLambda owner;
    public int label;
    public Object result;

    public SuspendInvokeContinuation(EmitLambda emitLambda, Continuation continuation) {
        super(continuation);
        this.owner = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so the resumed call knows it is being re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
