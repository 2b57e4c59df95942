/*
 * Keeps the state of EmitLambda.emit while it is suspended. On resume, invokeSuspend keeps the
 * result, sets label's sign bit and calls emit again with a null value and this frame.
 */
package app.purchase.debug;

import app.onboarding.EmitLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final EmitLambda owner;

    public ScreenContinuation(EmitLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
