/*
 * Holds the suspended state of OnboardingFlow.isFeatureFlagEnabled, including a boolean kept
 * across the suspension. On resume it calls that method again with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BCallContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public BCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so isFeatureFlagEnabled continues from label rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return owner.isFeatureFlagEnabled(0, this);
    }
}
