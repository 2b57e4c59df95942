/*
 * Holds the suspended state of OnboardingFlow.findFirstBlockingIndex. On resume it records the
 * result and calls findFirstBlockingIndex again, passing only this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ACallStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public ACallStateContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so findFirstBlockingIndex picks up at label's saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.findFirstBlockingIndex(this);
    }
}
