package app.billing.offers

import billing.BillingError
import billing.Logger2
import billing.NoOffersAvailable
import billing2.Purchase
import either.EitherLeft
import either.EitherRight
import either.Result

/**
 * Fetches the active purchases; an empty list is reported as [NoOffersAvailable].
 */
class OffersFetcher(private val offerService: Logger2) {
  suspend fun fetchOffers(): Result<BillingError, List<Purchase>> {
    val purchases = offerService.getActivePurchases()
    // A Right result therefore always holds at least one purchase, and the callers shown map Left
    // to false, FREE or NONE.
    if (purchases.isEmpty()) {
      return EitherLeft(NoOffersAvailable)
    }
    return EitherRight(purchases)
  }
}
