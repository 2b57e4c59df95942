/*
 * Continuation for a suspending EmitLambda.emit call. When resumed it saves the result, sets the
 * sign bit of resumeState and calls emit again with itself so that call can continue.
 */
package app.settings2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding.EmitLambda;

public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final EmitLambda emitLambda;

    public DelayContinuation(EmitLambda emitLambda, Continuation continuation) {
        super(continuation);
        this.emitLambda = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.emitLambda.emit(null, this);
    }
}
