/*
 * Suspension frame for OnboardingButtonLabel.resolveButtonLabel; invokeSuspend stores the resumed
 * value in result, sets the top bit of label and calls resolveButtonLabel on owner again with this
 * frame.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public OnboardingButtonLabel state;
    public Object result;

    public int label;
    public final OnboardingButtonLabel owner;

    public HandlerContinuation(OnboardingButtonLabel onboardingState, Continuation continuation) {
        super(continuation);
        this.owner = onboardingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveButtonLabel(this);
    }
}
