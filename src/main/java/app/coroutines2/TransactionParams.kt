/*
 * Bundles area, product, trial flag, promotion flag and paywall id for the transaction_success
 * event; toString labels it Params.
 */
package app.coroutines2

import billing2.PokPokProduct

data class TransactionParams(val area: String?, val pokProduct: PokPokProduct, val isTrial: Boolean, val isPromotionOffer: Boolean, val paywallId: String) {
    override fun toString(): String =
        "Params(area=$area, pokProduct=$pokProduct, isTrial=$isTrial, isPromotionOffer=$isPromotionOffer, paywallId=$paywallId)"
}
