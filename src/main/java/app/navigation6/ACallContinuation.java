/*
 * Holds the suspended state of OnboardingFlow.runIfEligible. On resume it stores the result and
 * calls runIfEligible again, passing this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ACallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public ACallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit tells runIfEligible this is a resume, so it continues from label's saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return owner.runIfEligible(0, this);
    }
}
