/*
 * Carries an optional offer ID and whether earlier offers are ignored.
 */
package app.billing.offers

data class OfferParams(
  val offerId: String?,
  val ignorePreviousOffers: Boolean
) {
  override fun toString(): String =
    "Params(offerId=$offerId, ignorePreviousOffers=$ignorePreviousOffers)"
}
