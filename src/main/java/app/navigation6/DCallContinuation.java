/*
 * Holds the suspended state of OnboardingFlow.initParentalGate. The built-in screen, the map and
 * the key are saved in these fields across the suspension. On resume, initParentalGate is
 * re-entered with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding10.OnboardingBuiltInScreen;

import java.util.LinkedHashMap;

public final class DCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    /**
     * request, map and key are the values initParentalGate needs once it resumes at label's step.
     */
    public OnboardingBuiltInScreen request;
    public LinkedHashMap map;
    public String key;
    public final OnboardingFlow owner;

    public DCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so initParentalGate continues from label with the fields
        // saved here.
        this.label |= Integer.MIN_VALUE;
        return owner.initParentalGate(this);
    }
}
