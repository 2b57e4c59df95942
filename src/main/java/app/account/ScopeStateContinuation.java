/*
 * Holds the state AccountViewModel.refreshProfile keeps across a suspension: a flow, a key, stored
 * values and the step label. On resume it saves the result, sets the label's top bit and calls
 * refreshProfile again with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ScopeStateContinuation extends ContinuationImpl {
    public Flow flow;
    public String key;
    public Object result;
    public int label;
    public AccountViewModel viewModel;
    public Object storedValue;
    public Object valueHolder;
    public final AccountViewModel owner;

    public ScopeStateContinuation(AccountViewModel accountviewmodel, ContinuationImpl continuation2) {
        super(continuation2);
        owner = accountviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return owner.refreshProfile(this);
    }
}
