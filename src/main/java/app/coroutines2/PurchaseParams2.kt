/*
 * Bundles paywall type, product, promotion flag and paywall id for the purchase_attempt event;
 * toString labels it Params.
 */
package app.coroutines2

import billing2.PokPokProduct

data class PurchaseParams2(val paywallType: String?, val pokProduct: PokPokProduct, val isPromotionOffer: Boolean, val paywallId: String) {
    override fun toString(): String =
        "Params(paywallType=$paywallType, pokProduct=$pokProduct, isPromotionOffer=$isPromotionOffer, paywallId=$paywallId)"
}
