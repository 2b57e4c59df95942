/*
 * Holds the state of OfferListLoader.loadOffers across suspensions. It has slots for a product, a
 * collected collection, a source collection and an iterator, all of which outlive each suspension.
 * invokeSuspend resumes by calling loadOffers with only itself as the argument.
 */
package app.billing4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.purchase.offers.PokPokProduct;

import java.util.Collection;
import java.util.Iterator;

/**
 * Coroutine state for {@link OfferListLoader#loadOffers}.
 */
public final class ProductsLoadContinuation extends ContinuationImpl {
    public final OfferListLoader owner2;
    public OfferListLoader owner;
    public PokPokProduct callback;
    public Collection collected;
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int state;

    public ProductsLoadContinuation(OfferListLoader owner2, Continuation<Object> completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner2.loadOffers(this);
    }
}
