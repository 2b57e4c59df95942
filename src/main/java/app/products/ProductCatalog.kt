/*
 * Builds the purchase screen's sections: loadProductGroups fetches offers through the source's
 * offeringsRepository, groups them by section id into PurchaseSectionUiState entries and sorts
 * them, and sets a fixed message for when nothing is eligible.
 */
package app.products

import app.purchase.debug.AvailablePurchaseUiState
import app.purchase.debug.PurchaseSectionUiState
import app.purchase.debug.StaticText
import app.purchases.PurchaseSyncManager
import app.resources.ResourceStrings
import loader.AvailablePurchasesLoader
import billing.Logger2
import sorting.SectionComparator

class ProductCatalog(
  resources: ResourceStrings,
  private val source: Logger2?,
) : AvailablePurchasesLoader() {
  override suspend fun loadProductGroups(state: AvailablePurchaseUiState): AvailablePurchaseUiState {
    val eligiblePurchases =
      ((source as PurchaseSyncManager).offeringsRepository.loadOffers())

    return state.copy(StaticText(
      noAvailableProducts =
        "No eligible products found. Make sure you are logged into Play Store."
      ),
      purchaseSections =
      eligiblePurchases.groupBy { it.sectionId() }
          .map { PurchaseSectionUiState(offerId = it.key, productEligibilityList = it.value) }
          .sortedWith(SectionComparator(1))
        .sortedWith(SectionComparator(2)),
    )
  }
}
