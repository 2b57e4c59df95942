/*
 * Holds an in-app product read from the database: its offer id and sku.
 */
package app.purchase.offers

import app.purchase.offers.PokPokProductType.IN_APP_PURCHASE

internal data class PokPokFirebaseInApp(
	override val firebaseOfferId: String,
	override val sku: String,
) : PokPokProduct(IN_APP_PURCHASE)
