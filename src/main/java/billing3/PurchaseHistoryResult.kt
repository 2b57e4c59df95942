package billing3

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Result of a purchase history query.
 * @property billingResult the result of the purchase history query operation.
 * @property purchaseHistoryRecordList the list of purchase history records, if any.
 */
data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?,
)
