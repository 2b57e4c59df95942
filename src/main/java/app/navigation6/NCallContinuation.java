/*
 * Holds the suspended state of OnboardingFlow.shouldBlockOnFlow, keeping one value across the
 * suspension. On resume it re-enters shouldBlockOnFlow with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OnboardingFlow owner;
    public Object value;

    public NCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so shouldBlockOnFlow continues from label's saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.shouldBlockOnFlow(0, this);
    }
}
