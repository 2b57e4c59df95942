package app.billing.offers

/**
 * Parameters for the subscription type resolver
 */
data class SkuParams(
  val sku: String,
  val planId: String?
) {
  /**
   * Prints under the name Params, and a null planId prints as null.
   */
  override fun toString(): String = "Params(sku=$sku, planId=$planId)"
}
