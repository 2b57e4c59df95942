package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UCallContinuation extends ContinuationImpl {
    public OnboardingFlow receiver;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    /**
     * Takes a Continuation completion and passes it to the same super constructor as its siblings.
     */
    public UCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshState(this);
    }
}
