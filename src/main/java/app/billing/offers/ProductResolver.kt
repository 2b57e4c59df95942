/*
 * Resolves an annual and a monthly product, each from an explicit offer ID when one is given and
 * otherwise from its own trial offer repository.
 */
package app.billing.offers

import app.billing4.OfferQuery
import app.billing5.AnnualTrialOffer
import app.billing5.MonthlyTrialOffer
import billing.Logger2
import billing2.BillingProduct
import either.valueOrNull

/**
 * Handles resolving products for annual and monthly subscriptions.
 */
class ProductResolver(
  private val productRepository: MonthlyTrialOffer,
  private val subscriptionRepository: AnnualTrialOffer,
  private val offerService: Logger2
) {

  suspend fun resolveProducts(params: AnnualMonthlyOfferParams): Pair<BillingProduct?, BillingProduct?> {
    // A null ID or a lookup without a value falls back to the annual repository, even though the
    // lookup already asks for a default offer.
    val annualOffer = params.annualOfferId?.let {
      offerService.offeringsSource.resolveOffer(OfferQuery(it, shouldUseDefaultOfferIfNotFound = true)).valueOrNull()
    } ?: subscriptionRepository.fetchAnnualOffer()

    val monthlyOffer = params.monthlyOfferId?.let {
      offerService.offeringsSource.resolveOffer(OfferQuery(it, shouldUseDefaultOfferIfNotFound = true)).valueOrNull()
    } ?: productRepository.fetchMonthlyOffer()

    // The first element is monthly and the second is annual, so callers must read the pair in that
    // order.
    return Pair(monthlyOffer, annualOffer)
  }
}
