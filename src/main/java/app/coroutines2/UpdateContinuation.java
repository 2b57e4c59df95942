package app.coroutines2;

public final class UpdateContinuation extends Pf.c_2 {
    public Object result;
    public final TransactionSuccessAnalytics analytics;
    public int label;

    public UpdateContinuation(TransactionSuccessAnalytics transactionSuccessAnalytics, Pf.c_2 continuation) {
        super(continuation);
        this.analytics = transactionSuccessAnalytics;
    }

    /**
     * Re-enters logTransactionSuccess with this object, which carries result and label into the
     * resumed call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.analytics.logTransactionSuccess(null, this);
    }
}
