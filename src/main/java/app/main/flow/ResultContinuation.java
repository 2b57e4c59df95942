/*
 * Carries the suspended state of AuthNavigator.isUserRegistered. On resume, invokeSuspend keeps
 * the result, sets label's sign bit and calls isUserRegistered again with this frame. Unlike the
 * navigation frames, it saves no navigator or activity.
 */
package app.main.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final AuthNavigator owner;

    public ResultContinuation(AuthNavigator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isUserRegistered(this);
    }
}
