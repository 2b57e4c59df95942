/*
 * Holds the suspended state of OnboardingFlow.storeAndEmit. The request step, the map and the key
 * live in these fields while the call is suspended. On resume, storeAndEmit is re-entered with
 * this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding10.NavigationStep;

import java.util.LinkedHashMap;

public final class CCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    /**
     * request, map and key are the locals storeAndEmit still needs once it resumes.
     */
    public NavigationStep request;
    public LinkedHashMap map;
    public String key;
    public final OnboardingFlow owner;

    public CCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so storeAndEmit reads request, map and key from here
        // instead of from its null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.storeAndEmit(null, this);
    }
}
