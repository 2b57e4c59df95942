package app.billing4;

import billing.BillingFlow;

/**
 * Coroutine state for {@link PromoEligibilityCheck#validate}.
 */
public final class ProductsRetryContinuation extends Pf.c_2 {
    public BillingFlow flow;
    public final PromoEligibilityCheck owner;
    public int state;
    public Object value;

    public ProductsRetryContinuation(PromoEligibilityCheck owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets only the sign bit of state, so its lower bits stay as
        // they were. Then it re-enters validate with a null first argument.
        this.value = result;
        state |= Integer.MIN_VALUE;
        return owner.validate(null, this);
    }
}
