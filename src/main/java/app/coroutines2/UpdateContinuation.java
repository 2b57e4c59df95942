/*
 * State of a suspended TransactionSuccessAnalytics.logTransactionSuccess call: label marks where
 * to resume and result holds the value it resumed with. invokeSuspend calls logTransactionSuccess
 * again with a null argument and this object.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public final TransactionSuccessAnalytics analytics;
    public int label;

    public UpdateContinuation(TransactionSuccessAnalytics transactionSuccessAnalytics, Continuation<Object> continuation) {
        super(continuation);
        this.analytics = transactionSuccessAnalytics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.analytics.logTransactionSuccess(null, this);
    }
}
