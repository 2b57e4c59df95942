package sorting

import app.billing.EligibilityResult
import app.purchase.debug.PurchaseSectionUiState

/**
 * Orders the debug purchase sections: [kind] 1 by offer id, any other kind puts sections with a
 * purchasable product first. Sorting by 1 and then by 2 gives purchasable sections first, each
 * group in offer id order.
 */
class SectionComparator(private val kind: Int) : Comparator<PurchaseSectionUiState> {
    override fun compare(a: PurchaseSectionUiState, b: PurchaseSectionUiState): Int = when (kind) {
        1 -> a.offerId.compareTo(b.offerId)
        else -> b.hasEligible().compareTo(a.hasEligible())
    }

    private fun PurchaseSectionUiState.hasEligible(): Boolean =
        productEligibilityList.any { it is EligibilityResult.Eligible }
}
