package app.onboarding11;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for {@link EmitLambda#invoke}.
 */
public final class OnboardingContinuation extends ContinuationImpl {
    public final EmitLambda owner;
    public Object result;
    public int state;

    /**
     * Unlike the others, completion is typed as Continuation rather than ContinuationImpl.
     */
    public OnboardingContinuation(EmitLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets only the sign bit of state, keeping its lower bits, then re-enters invoke with a
        // null first argument.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
