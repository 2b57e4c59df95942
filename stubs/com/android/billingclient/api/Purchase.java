// Stand-in for Google Play Billing (com.android.billingclient.api), which is not on the class path and
// whose store service can't be reached here: only the members the app calls.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String originalJson;
    private final String purchaseToken;
    private final List<String> products;

    public Purchase(String originalJson, String purchaseToken, List<String> products) {
        this.originalJson = originalJson;
        this.purchaseToken = purchaseToken;
        this.products = Collections.unmodifiableList(products);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }
}
