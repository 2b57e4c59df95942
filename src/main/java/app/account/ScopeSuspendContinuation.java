/*
 * Carries the step label, a repository slot and the last resume value for
 * AccountRepository.observeUserId. invokeSuspend stores that value and hands this continuation
 * back to observeUserId, so the call resumes with the same object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AccountRepository scope;
    public final AccountRepository owner;

    public ScopeSuspendContinuation(AccountRepository accountrepository, ContinuationImpl continuation2) {
        super(continuation2);
        owner = accountrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        label = label | 0x80000000;
        return owner.observeUserId(this);
    }
}
