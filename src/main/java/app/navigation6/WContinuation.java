/*
 * Holds the suspended state of OnboardingFlow.updateKey, keeping the key across the suspension. On
 * resume it re-enters updateKey with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public WContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so updateKey reads key from here, not from its null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return owner.updateKey(null, this);
    }
}
