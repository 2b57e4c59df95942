/*
 * Holds the suspended state of OnboardingFlow.findAndProcess, including a boxed count kept across
 * the suspension. On resume it re-enters findAndProcess with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SCallContinuation extends ContinuationImpl {
    public OnboardingFlow receiver;
    public Object result;
    public final OnboardingFlow owner;
    public Integer count;
    public int label;

    public SCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so findAndProcess continues from label with the saved
        // count.
        this.label |= Integer.MIN_VALUE;
        return owner.findAndProcess(this);
    }
}
