package app.purchase.offers

/**
 * A product as configured in Firebase (document product-offers/google/0): the Firebase offer id it
 * is listed under and the store sku it sells.
 */
sealed class PokPokProduct(val type: PokPokProductType) {
    abstract val firebaseOfferId: String
    abstract val sku: String
}
