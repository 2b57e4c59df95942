/*
 * Holds the suspended state of OnboardingFlow.processEntry. The source step and two boxed integers
 * are kept in these fields while the call is suspended. On resume, processEntry is re-entered with
 * this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding10.NavigationStep;

public final class PCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public NavigationStep source;
    /**
     * first and second are boxed, so they can be null as well as holding a number.
     */
    public Integer first;
    public Integer second;
    public final OnboardingFlow owner;

    public PCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so processEntry continues from label with the fields saved
        // here.
        this.label |= Integer.MIN_VALUE;
        return owner.processEntry(null, this);
    }
}
