package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public final PurchaseAttemptAnalytics analytics;
    public int label;

    public ProcessContinuation(PurchaseAttemptAnalytics purchaseAttemptAnalytics, Continuation<Object> continuation) {
        super(continuation);
        this.analytics = purchaseAttemptAnalytics;
    }

    /**
     * Re-enters invoke with this object, which carries result and label into the
     * resumed call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.analytics.invoke(null, this);
    }
}
