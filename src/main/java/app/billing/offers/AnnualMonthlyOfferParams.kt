/*
 * Carries optional annual and monthly offer IDs for product resolution.
 */
package app.billing.offers

data class AnnualMonthlyOfferParams(val annualOfferId: String?, val monthlyOfferId: String?) {
  override fun toString(): String =
    "Params(annualOfferId=$annualOfferId, monthlyOfferId=$monthlyOfferId)"
}
