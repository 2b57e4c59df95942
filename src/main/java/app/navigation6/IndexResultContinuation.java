/*
 * Holds the suspended state of OnboardingFlow.isEntryAt. On resume it stores the result and
 * re-enters isEntryAt with this frame.
 */
package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OnboardingFlow receiver;
    public final OnboardingFlow owner;

    public IndexResultContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit marks a resume, so isEntryAt continues from label and ignores the int
        // argument of 0.
        this.label |= Integer.MIN_VALUE;
        return owner.isEntryAt(0, this);
    }
}
