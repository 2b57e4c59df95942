/*
 * State of a suspended ReviewFlow.execute call: label marks the resume point, result holds the
 * resumed value, and savedFlow and savedValue keep locals across the suspension. invokeSuspend
 * calls execute again with this object.
 */
package app.review2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewContinuation extends ContinuationImpl {
    public Object result;
    public final ReviewFlow flow;
    public int label;
    public ReviewFlow savedFlow;
    public int savedValue;

    public ReviewContinuation(ReviewFlow reviewFlow, Continuation continuation) {
        super(continuation);
        this.flow = reviewFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.flow.execute(this);
    }
}
