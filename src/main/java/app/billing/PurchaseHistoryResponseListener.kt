/*
 * Bridges Play Billing's callback-based purchase history query to a coroutine by completing a
 * deferred value with the billing result and records.
 */
package app.billing

import billing3.PurchaseHistoryResult
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [deferred] with the result of one purchase history query.
 */
class PurchaseHistoryResponseListener : com.android.billingclient.api.PurchaseHistoryResponseListener {
    /**
     * Must be set before the callback fires; while it is null the response is dropped.
     */
    var deferred: CompletableDeferred<PurchaseHistoryResult>? = null

    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchaseHistoryRecordList: List<PurchaseHistoryRecord>?,
    ) {
        // Only the first completion takes effect; later responses leave the deferred value
        // unchanged.
        deferred?.complete(PurchaseHistoryResult(billingResult, purchaseHistoryRecordList))
    }
}
