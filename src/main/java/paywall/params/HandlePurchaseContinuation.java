/*
 * Saved state for the suspending PaywallPurchaseHandler.handlePurchase call, with slots for the
 * handler and the ProductParams step in progress. On resume it stores the result, sets label's
 * sign bit and calls handlePurchase with a null first argument and itself.
 */
package paywall.params;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlePurchaseContinuation extends ContinuationImpl {
    public PaywallPurchaseHandler repository;
    public ProductParams step;
    public Object result;
    public int label;
    public final PaywallPurchaseHandler handler;

    public HandlePurchaseContinuation(PaywallPurchaseHandler paywallPurchaseHandler, Continuation<Object> continuation2) {
        super(continuation2);
        this.handler = paywallPurchaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handlePurchase(null, this);
    }
}
