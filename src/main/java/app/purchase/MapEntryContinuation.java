/*
 * Resumption frame for PurchaseFlow.purchasePaywallProduct. The key and value slots hold data that
 * lasts across a suspension. On resume, invokeSuspend stores the result, flags label and calls the
 * method again with null and this frame.
 */
package app.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEntryContinuation extends ContinuationImpl {
    public Object key;
    public Object result;
    public int label;
    public Object value;
    public final PurchaseFlow owner;
    public MapEntryContinuation(PurchaseFlow purchaseFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.purchasePaywallProduct(null, this);
    }
}
