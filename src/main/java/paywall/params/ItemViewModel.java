/*
 * Holds the PurchaseFlow passed at construction in its final source field.
 */
package paywall.params;

import app.resources.ResourceStrings;

import app.purchase.PurchaseFlow;
import app.paywall3.PaywallViewModel;

public final class ItemViewModel {
    public final PurchaseFlow source;

    public ItemViewModel(ResourceStrings stringResources, PaywallViewModel paywallSource, PurchaseFlow purchaseFlow) {
        this.source = purchaseFlow;
    }
}
