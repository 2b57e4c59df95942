// Stand-in for Google Play Billing (com.android.billingclient.api), which is not on the class path and
// whose store service can't be reached here: only the members the app calls.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;
    private final String purchaseToken;
    private final long purchaseTime;
    private final List<String> products;

    public PurchaseHistoryRecord(String originalJson, String signature, String purchaseToken, long purchaseTime, List<String> products) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.products = Collections.unmodifiableList(products);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public List<String> getProducts() {
        return products;
    }
}
