package app.billing4;

/**
 * Coroutine state for {@link BillingPeriodResolver#findPlanByType}.
 */
public final class ProductFetchContinuation extends Pf.c_2 {
    public ProductPlanParams request;
    public final BillingPeriodResolver owner;
    public Object result;
    public int state;
    public Object response;
    public String productId;

    /**
     * Only the owner is set here. request and productId start null.
     */
    public ProductFetchContinuation(BillingPeriodResolver owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into response, not result. result is not set here.
        this.response = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.findPlanByType(null, null, this);
    }
}
