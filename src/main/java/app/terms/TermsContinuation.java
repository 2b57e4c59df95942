package app.terms;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TermsContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final EmitLambda emitLambda;

    public TermsContinuation(EmitLambda emitLambda, Continuation continuation) {
        super(continuation);
        this.emitLambda = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Same resume pattern as the onboarding continuation: it re-enters emitLambda.emit with null
        // and this frame.
        return this.emitLambda.emit(null, this);
    }
}
