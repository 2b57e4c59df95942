/*
 * Keeps the step label, a view model slot and the last result for AccountViewModel.loadUserName.
 * Each resume records the result, sets the label's top bit and re-enters loadUserName with this
 * continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AccountViewModel viewModel;
    public final AccountViewModel owner;

    public ScopeStepContinuation(AccountViewModel accountviewmodel, ContinuationImpl continuation2) {
        super(continuation2);
        owner = accountviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return owner.loadUserName(this);
    }
}
