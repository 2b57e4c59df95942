package app.navigation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GCallContinuation extends ContinuationImpl {
    public Object payload;
    public String key;
    public Object result;
    public int label;
    public final OnboardingFlow owner;

    public GCallContinuation(OnboardingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // Marks a resume so dismissEntry picks up at label's saved step, with payload and key kept
        // here.
        this.label |= Integer.MIN_VALUE;
        return owner.dismissEntry(null, this);
    }
}
