/*
 * Continuation object for ProductCatalog.loadProductGroups: on resume it saves the result, marks
 * the label and calls loadProductGroups again with itself, so the call resumes at its saved point.
 */
package app.products;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.purchase.debug.AvailablePurchaseUiState;

public final class SyncSuspendContinuation extends ContinuationImpl {

    /**
     * Keeps the request across a suspension; nothing in this class sets it.
     */
    public AvailablePurchaseUiState request;

    public Object result;

    public int label;
    public final ProductCatalog owner;

    public SyncSuspendContinuation(ProductCatalog productCatalog, Continuation<Object> continuation) {
        super(continuation);
        this.owner = productCatalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return owner.loadProductGroups(null, this);
    }
}
