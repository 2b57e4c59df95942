package app.http.plugins;

/**
 * Coroutine state for the response validation call.
 */
public final class ValidatorContinuation extends Pf.c_2 {
    public final of.n_2 owner;
    public Object result;
    public int state;

    public ValidatorContinuation(of.n_2 owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters of.n_2.a and returns whatever that call returns.
        this.result = result;
        state |= Integer.MIN_VALUE;
        return of.n_2.a(owner, null, null, this);
    }
}
