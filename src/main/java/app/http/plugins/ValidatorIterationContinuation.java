/*
 * Keeps resume state for a loop over validators, where the iterator and the current validator
 * persist across each suspension. invokeSuspend resumes by calling the static of.n_2.b with owner,
 * a null argument and itself.
 */
package app.http.plugins;

import java.util.Iterator;

/**
 * Coroutine state for the loop over the registered validators.
 */
public final class ValidatorIterationContinuation extends Pf.c_2 {
    public final of.n_2 owner;
    public Iterator iterator;
    public Object result;
    public int state;
    public sf.b_2 validator;

    public ValidatorIterationContinuation(of.n_2 owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return of.n_2.b(owner, null, this);
    }
}
