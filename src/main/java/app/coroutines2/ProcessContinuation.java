package app.coroutines2;

public final class ProcessContinuation extends Pf.c_2 {
    public Object result;
    public final PurchaseAttemptAnalytics analytics;
    public int label;

    public ProcessContinuation(PurchaseAttemptAnalytics purchaseAttemptAnalytics, Pf.c_2 continuation) {
        super(continuation);
        this.analytics = purchaseAttemptAnalytics;
    }

    /**
     * Re-enters logPurchaseAttempt with this object, which carries result and label into the
     * resumed call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.analytics.logPurchaseAttempt(null, this);
    }
}
