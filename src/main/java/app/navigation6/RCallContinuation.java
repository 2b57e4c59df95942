package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    /**
     * Takes a Continuation completion, like its siblings here, and hands it to the same super
     * constructor.
     */
    public RCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.continueAfterPaywall(this);
    }
}
