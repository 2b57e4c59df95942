package app.promo4;

/**
 * Coroutine state for {@link PromoCodeValidator#validatePromo}.
 */
public final class PurchaseContinuation extends Pf.c_2 {
    public final PromoCodeValidator owner2;
    public Object owner;
    public Object result;
    public int state;

    /**
     * owner2 is the validator being resumed. The untyped owner field is not set here.
     */
    public PurchaseContinuation(PromoCodeValidator owner2, Pf.c_2 completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets only the sign bit of state, keeping its lower bits, before re-entering
        // validatePromo.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.validatePromo(null, this);
    }
}
