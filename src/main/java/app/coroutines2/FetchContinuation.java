/*
 * State of a suspended PurchaseProcessor.invoke call: label gives the resume point, result the
 * delivered value, and savedProcessor and savedParams carry locals across the suspension.
 * invokeSuspend re-enters invoke with a null argument and this object.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.billing.offers.PurchaseParams2;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final PurchaseProcessor processor;
    public int label;
    public PurchaseProcessor savedProcessor;
    public PurchaseParams2 savedParams;

    public FetchContinuation(PurchaseProcessor purchaseProcessor, Continuation<Object> continuation) {
        super(continuation);
        this.processor = purchaseProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.processor.invoke(null, this);
    }
}
