package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexCallContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public IndexCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit flags a resume, so indexToEntry continues from label with this frame's
        // index.
        this.label |= Integer.MIN_VALUE;
        return owner.indexToEntry(0, this);
    }
}
