package app.onboarding11;

import app.onboarding.EmitLambda;

/**
 * Coroutine state for {@link EmitLambda#invoke}.
 */
public final class OnboardingContinuation extends Pf.c_2 {
    public final EmitLambda owner;
    public Object result;
    public int state;

    /**
     * Unlike the others, completion is typed as Nf.d_2 rather than Pf.c_2.
     */
    public OnboardingContinuation(EmitLambda owner, Nf.d_2 completion) {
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
