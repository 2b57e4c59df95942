/*
 * Holds the suspended state of BillingPeriodResolver.findPlanByType between resumptions. Public
 * fields keep a request, a product id, a response and a step counter. On resume, invokeSuspend
 * feeds control back into findPlanByType with null arguments and itself.
 */
package app.billing4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for {@link BillingPeriodResolver#findPlanByType}.
 */
public final class ProductFetchContinuation extends ContinuationImpl {
    public ProductPlanParams request;
    public final BillingPeriodResolver owner;
    public Object result;
    public int state;
    public Object response;
    public String productId;

    public ProductFetchContinuation(BillingPeriodResolver owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into response; the result field is not written here.
        this.response = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.findPlanByType(null, null, this);
    }
}
