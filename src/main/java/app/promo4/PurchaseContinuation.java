package app.promo4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for {@link PromoCodeValidator#invoke}.
 */
public final class PurchaseContinuation extends ContinuationImpl {
    public final PromoCodeValidator owner2;
    public Object owner;
    public Object result;
    public int state;

    /**
     * owner2 is the validator being resumed. The untyped owner field is not set here.
     */
    public PurchaseContinuation(PromoCodeValidator owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets only the sign bit of state, keeping its lower bits, before re-entering
        // invoke.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.invoke(null, this);
    }
}
