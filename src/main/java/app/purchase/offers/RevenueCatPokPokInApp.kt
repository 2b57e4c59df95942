/*
 * Wraps just a sku as a RevenueCatProduct, with no plan or offer details.
 */
package app.purchase.offers

data class RevenueCatPokPokInApp(
	override val sku: String
): RevenueCatProduct()
