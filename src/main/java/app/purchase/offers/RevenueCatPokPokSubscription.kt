/*
 * Holds a sku, optional base plan and offer ids, and tags as a RevenueCatProduct.
 */
package app.purchase.offers

data class RevenueCatPokPokSubscription(
	override val sku: String,
	val basePlanId: String?,
	val offerId: String?,
	val tags: List<String>
): RevenueCatProduct()
