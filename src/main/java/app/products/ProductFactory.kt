package app.products

import billing2.PokPokProduct
import billing2.ProductType2
import productmapping.create

/** Builds products from plain ids (used for the built-in fallback products). */
object ProductFactory {
    fun create(
        firebaseOfferId: String,
        sku: String,
        basePlanId: String?,
        offerId: String?,
        type: ProductType2,
    ): PokPokProduct = PokPokProduct.create(firebaseOfferId, sku, basePlanId, offerId, type = type)
}
