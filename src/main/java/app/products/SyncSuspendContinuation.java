package app.products;

import app.purchase.debug.AvailablePurchaseUiState;

import Pf.c_2;

/**
 * Continuation for loadProductGroups: request and result keep values across suspension, label
 * tracks progress.
 */
public final class SyncSuspendContinuation extends c_2 {

    public AvailablePurchaseUiState request;

    public Object result;

    public int label;
    public final ProductCatalog owner;

    public SyncSuspendContinuation(ProductCatalog productCatalog, c_2 continuation) {
        super(continuation);
        this.owner = productCatalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The call passes null because the state it needs travels in this frame.
        return owner.loadProductGroups(null, this);
    }
}
