/*
 * Holds the suspended state of OnboardingFlow.findNextAfter for a caller that needs only the
 * receiver saved. On resume it re-enters findNextAfter with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public KCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so findNextAfter continues from label's saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.findNextAfter(null, this);
    }
}
