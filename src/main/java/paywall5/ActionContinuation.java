package paywall5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.onboarding.EmitLambda;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitLambda routeSource;
    public ActionContinuation(EmitLambda routeSource, Continuation continuation) {
        super(continuation);
        this.routeSource = routeSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label to mark a resumed call, then re-enters routeSource.emit
        // with this frame.
        this.label |= 0x80000000;
        return this.routeSource.emit(null, this);
    }
}
