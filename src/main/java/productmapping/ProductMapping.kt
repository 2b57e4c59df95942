package productmapping

import billing2.PokPokProduct
import billing2.ProductType2

/**
 * Builds the product for a store offer: a subscription keeps its base plan, offer and tags, an
 * in-app product only its sku.
 */
fun PokPokProduct.Companion.create(
    firebaseOfferId: String,
    productId: String,
    basePlanId: String? = null,
    offerId: String? = null,
    tags: List<String> = emptyList(),
    type: ProductType2,
): PokPokProduct = when (type) {
    ProductType2.SUBSCRIPTION -> PokPokProduct.Subscription(firebaseOfferId, productId, basePlanId, offerId, tags)
    ProductType2.IN_APP_PURCHASE -> PokPokProduct.InApp(firebaseOfferId, productId)
}
