/*
 * Reports whether any active purchase will renew; fetch errors, including an empty purchase list,
 * give false.
 */
package app.billing.offers

import either.EitherLeft
import either.EitherRight

class OffersAvailability(private val offersRepository: OffersFetcher) {
  suspend fun hasRenewingPurchase(): Boolean {
    return when (val result = offersRepository.fetchOffers()) {
      is EitherRight -> result.value.any { it.willRenew }
      is EitherLeft -> false
    }
  }
}
