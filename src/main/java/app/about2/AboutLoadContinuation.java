/*
 * Holds the saved state of a suspended emit call on a flow collector: invokeSuspend stores the
 * resumed value and calls emit on the owning collector again, passing itself.
 */
package app.about2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class AboutLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public AboutLoadContinuation(FlowCollector collector, Continuation continuation2) {
        super(continuation2);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so emit reuses its saved state
        // instead of building a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
