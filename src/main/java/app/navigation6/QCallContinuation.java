/*
 * Holds the suspended state of OnboardingFlow.processLastEntry. It keeps a second OnboardingFlow
 * reference beside the receiver. On resume, processLastEntry is re-entered with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public OnboardingFlow other;
    public final OnboardingFlow owner;

    public QCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so processLastEntry continues from label's saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.processLastEntry(this);
    }
}
