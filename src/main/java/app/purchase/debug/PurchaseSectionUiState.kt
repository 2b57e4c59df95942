/*
 * One offer id and its eligibility results, shown as one list section.
 */
package app.purchase.debug

import app.billing.EligibilityResult

data class PurchaseSectionUiState(
    val offerId: String,
    val productEligibilityList: List<EligibilityResult>,
)
