/*
 * Continuation for AccountRepository.refreshUserId that holds its step label, a repository slot
 * and the last result. On resume it stores the result, sets the label's top bit and calls
 * refreshUserId again with itself.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeTriggerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AccountRepository scope;
    public final AccountRepository owner;

    public ScopeTriggerContinuation(AccountRepository accountrepository, ContinuationImpl continuation2) {
        super(continuation2);
        owner = accountrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return owner.refreshUserId(this);
    }
}
