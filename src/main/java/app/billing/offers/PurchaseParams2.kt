/*
 * Holds what a purchase launch needs. toString prints every field, so the activity's own toString
 * also appears in any log line.
 */
package app.billing.offers

import androidx.activity.ComponentActivity
import billing2.BillingProduct

data class PurchaseParams2(
  val activity: ComponentActivity,
  val product: BillingProduct,
  val isPromotionOffer: Boolean,
  val paywallType: String?,
  val paywallId: String
) {
  override fun toString(): String =
    "Params(activity=$activity, product=$product, isPromotionOffer=$isPromotionOffer, " +
      "paywallType=$paywallType, paywallId=$paywallId)"
}
