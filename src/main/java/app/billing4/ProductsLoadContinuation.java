package app.billing4;

import app.purchase.offers.OfferProduct;

import java.util.Collection;
import java.util.Iterator;

/**
 * Coroutine state for {@link OfferListLoader#loadOffers}.
 */
public final class ProductsLoadContinuation extends Pf.c_2 {
    public final OfferListLoader owner2;
    public OfferListLoader owner;
    public OfferProduct callback;
    public Collection collected;
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int state;

    /**
     * owner2 is fixed at construction and used to re-enter loadOffers. The other fields are not
     * set here.
     */
    public ProductsLoadContinuation(OfferListLoader owner2, Pf.c_2 completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets only the sign bit of state, so its lower bits are kept.
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner2.loadOffers(this);
    }
}
