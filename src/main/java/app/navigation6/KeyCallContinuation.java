/*
 * Holds the suspended state of OnboardingFlow.indexOfEntry, keeping the key across the suspension.
 * On resume it re-enters indexOfEntry with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyCallContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public KeyCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so indexOfEntry reads key from here instead of from its
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.indexOfEntry(null, this);
    }
}
