/*
 * Holds the suspended state of OnboardingFlow.storeSubscription. The built-in screen, the map and
 * the key are kept in these fields across the suspension. On resume, storeSubscription is
 * re-entered with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding10.OnboardingBuiltInScreen;

import java.util.LinkedHashMap;

public final class TCallContinuation extends ContinuationImpl {
    public OnboardingFlow receiver;
    public Object result;
    /**
     * source, map and key are the values storeSubscription needs once it resumes.
     */
    public OnboardingBuiltInScreen source;
    public LinkedHashMap map;
    public int label;
    public String key;
    public final OnboardingFlow owner;

    public TCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so storeSubscription reads its state here instead of from
        // its null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.storeSubscription(null, this);
    }
}
