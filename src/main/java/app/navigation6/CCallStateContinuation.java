package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CCallStateContinuation extends ContinuationImpl {
    public Integer count;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public CCallStateContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume; findNextAfter continues from label's saved step using this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return owner.findNextAfter(null, this);
    }
}
