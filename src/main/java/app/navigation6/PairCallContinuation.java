/*
 * Holds the suspended state of OnboardingFlow.handleBackPress. A key and a boxed count are kept
 * across the suspension. On resume, handleBackPress is re-entered with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairCallContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;
    public Integer count;

    public PairCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so handleBackPress uses the saved key and count and ignores
        // both null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.handleBackPress(null, null, this);
    }
}
