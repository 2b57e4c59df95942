package app.feature.welcome;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for EmitLambda.emit.
 */
public final class WelcomeContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final EmitLambda owner;

    public WelcomeContinuation(EmitLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resume; emit is re-entered with this same frame.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
