/*
 * Holds the suspended state of OnboardingFlow.consumeHandledFlag. On resume it stores the result
 * and re-enters consumeHandledFlag with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public JCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so consumeHandledFlag picks up at label's saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.consumeHandledFlag(0, this);
    }
}
