package app.onboarding4;

import app.onboarding.EmitLambda;

public final class OnboardingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;
    public final EmitLambda emitLambda;

    public OnboardingContinuation(EmitLambda emitLambda, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitLambda = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling emitLambda.emit again with null and this frame. Only result and label
        // carry state across.
        return emitLambda.emit(null, this);
    }
}
