/*
 * Bridges the callback-based RevenueCat getProducts to a continuation-passing call. It checks
 * configuration, wraps the caller's continuation and hands it to a MultiTypeHandler together with
 * the SKU. It then returns the wrapper's a() value.
 */
package app.billing4;

import app.billing.MultiTypeHandler;
import app.util.CoroutineUtils;

import billing.BillingError;

import com.revenuecat.purchases.Purchases;

import either.EitherLeft;

public final class ProductsFetcher extends cg.u_2 {

    /**
     * Suspends until RevenueCat returns the products for the given SKU.
     */
    public static Object getProducts2(SkuParams sku, Pf.c_2 continuation) {
        Purchases.Companion companion = Purchases.Companion;
        // Without a configured Purchases instance it returns EitherLeft(NOT_CONFIGURED) at once
        // and never calls getSharedInstance().
        if (!companion.isConfigured()) {
            return new EitherLeft(BillingError.NOT_CONFIGURED);
        }

        Nf.l_2 safeContinuation = new Nf.l_2(Nf.g_2.I(continuation));
        companion.getSharedInstance().getProducts(CoroutineUtils.singletonList(sku.sku), new MultiTypeHandler(26, safeContinuation, sku));
        Object result = safeContinuation.a();
        Of.a_2 suspended = Of.a_2.COROUTINE_SUSPENDED;
        return result;
    }

    public ProductsFetcher() {
        super(0);
    }
}
