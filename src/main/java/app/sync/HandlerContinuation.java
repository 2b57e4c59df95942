package app.sync;

import Pf.c_2;

public final class HandlerContinuation extends c_2 {
    public OnboardingState state;
    public Object result;

    public int label;
    public final OnboardingState owner;

    public HandlerContinuation(OnboardingState onboardingState, c_2 continuation) {
        super(continuation);
        this.owner = onboardingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering resolveButtonLabel with this frame. State, result and label carry
        // the saved progress.
        return this.owner.resolveButtonLabel(this);
    }
}
