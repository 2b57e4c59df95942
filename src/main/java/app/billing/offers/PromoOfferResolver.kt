/*
 * Checks whether a promo offer can be used, stopping at the first failure: a null ID, then
 * customer eligibility, then the offer lookup. It returns Unit on success.
 */
package app.billing.offers

import app.billing4.OfferQuery
import app.onboarding.collect.ErrorResource
import billing.Logger2
import billing.ProductNotEligibleForUser
import billing.PromoOffersUnavailable
import either.EitherLeft
import either.EitherRight
import either.Result

class PromoOfferResolver(private val offerService: Logger2) {
  suspend fun resolvePromoOffer(params: OfferParams): Result<ErrorResource, Unit> {
    val offerId = params.offerId
      ?: return EitherLeft(ProductNotEligibleForUser("Offer ID is null"))

    // Eligibility is checked only when earlier offers count, and any Left customer state blocks
    // the offer.
    if (!params.ignorePreviousOffers) {
      val customerState = offerService.publishCustomerState()
      val isEligible = customerState is EitherRight
      if (!isEligible) {
        return EitherLeft(PromoOffersUnavailable("User is not eligible for any promo offers"))
      }
    }

    // Default fallback is off, so an unknown ID fails instead of resolving another offer. The
    // lookup's Left is passed through unchanged.
    return when (
      val result = offerService.offeringsSource.resolveOffer(
        OfferQuery(
          offerId,
          shouldUseDefaultOfferIfNotFound = false
        )
      )
    ) {
      is EitherRight -> EitherRight(Unit)
      is EitherLeft -> result
    }
  }
}
