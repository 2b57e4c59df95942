// Stand-in for Google Play Billing (com.android.billingclient.api), which is not on the class path and
// whose store service can't be reached here: only the members the app calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the Play Billing stand-in: the purchase history is empty (unpaid). Only test code placed
 * in package {@code com.android.billingclient.api} may add records (test-only, package-private).
 */
final class StandInPlayBilling {
    /** Test-only: records returned by every purchase history query, whatever the product type. */
    static final List<PurchaseHistoryRecord> history = new ArrayList<>();

    private StandInPlayBilling() {
    }
}
