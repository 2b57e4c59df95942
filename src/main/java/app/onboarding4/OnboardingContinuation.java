package app.onboarding4;

import app.onboarding.EmitLambda;

public final class OnboardingContinuation extends Pf.c_2 {
    public Object result;

    public int label;
    public final EmitLambda emitLambda;

    public OnboardingContinuation(EmitLambda emitLambda, Nf.d_2 continuation) {
        super(continuation);
        this.emitLambda = emitLambda;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling emitLambda.a again with null and this frame. Only result and label
        // carry state across.
        return emitLambda.a(null, this);
    }
}
