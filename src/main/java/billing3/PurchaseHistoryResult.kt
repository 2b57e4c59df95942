package billing3

import java.util.ArrayList

/**
 * Result of a purchase history query.
 * @property billingResult the result of the purchase history query operation.
 * @property purchaseHistoryRecordList the list of purchase history records, if any.
 */
data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: ArrayList<*>?,
)
