package paywall.params;

import reflect.types.u_2;

import app.resources3.StringResources;

import app.purchase.PurchaseFlow;
import paywall.source.PaywallSource;

public final class ItemViewModel extends u_2 {
    public final PurchaseFlow source;

    /**
     * Of the three arguments, only the purchase flow is kept in a field.
     */
    public ItemViewModel(StringResources stringResources, PaywallSource paywallSource, PurchaseFlow purchaseFlow) {
        super(0);
        this.source = purchaseFlow;
    }
}
