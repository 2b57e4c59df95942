package app.billing4;

/**
 * Coroutine state for {@link BillingPeriodResolver#resolvePeriod}.
 */
public final class ProductInitContinuation extends Pf.c_2 {
    public final BillingPeriodResolver owner;
    public Object result;
    public int state;

    /**
     * Only the owner is set. result and state start at their defaults.
     */
    public ProductInitContinuation(BillingPeriodResolver owner, Pf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets only the sign bit of state, keeping its lower bits, then re-enters resolvePeriod
        // with a null first argument.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolvePeriod(null, this);
    }
}
