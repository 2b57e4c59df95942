package paywall5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.about2.RouteSource;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouteSource routeSource;
    public ActionContinuation(RouteSource routeSource, Continuation continuation) {
        super(continuation);
        this.routeSource = routeSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label to mark a resumed call, then re-enters routeSource.collect
        // with this frame.
        this.label |= 0x80000000;
        return this.routeSource.collect(null, this);
    }
}
