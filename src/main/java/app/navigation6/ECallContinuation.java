package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ECallContinuation extends ContinuationImpl {
    public Integer count;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public int index;
    public final OnboardingFlow owner;

    public ECallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume; isAuthStepAt then continues from label with this frame's
        // index and count.
        this.label |= Integer.MIN_VALUE;
        return owner.isAuthStepAt(0, this);
    }
}
