/*
 * Holds the suspended state of OnboardingFlow.resolveBlocker. The navigation step and a name are
 * kept in these fields across the suspension. On resume, resolveBlocker is re-entered with this
 * frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding10.NavigationStep;

public final class NameCallContinuation extends ContinuationImpl {
    public OnboardingFlow receiver;
    public NavigationStep request;
    public String name;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public NameCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so resolveBlocker reads request and name from here instead
        // of from its null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveBlocker(null, this);
    }
}
