// Stand-in for Google Play Billing (com.android.billingclient.api), which is not on the class path and
// whose store service can't be reached here: only the members the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
