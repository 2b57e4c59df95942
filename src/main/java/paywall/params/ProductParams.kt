/*
 * Carries a product with its area, paywall id and trial and promotion flags, with hand-written
 * hashCode and toString.
 */
package paywall.params

import billing2.PokPokProduct

data class ProductParams(
    val pokPokProduct: PokPokProduct,
    val area: String?,
    val paywallId: String,
    val hasFreeTrial: Boolean,
    val isPromotionOffer: Boolean,
) {
    // Hashed in the order hasFreeTrial, area, pokPokProduct, isPromotionOffer, paywallId.
    override fun hashCode(): Int {
        var result = hasFreeTrial.hashCode()
        // area may be null; Kotlin's hashCode on a null receiver returns 0, so a missing area adds
        // nothing before the next multiply by 31.
        result = 31 * result + area.hashCode()
        result = 31 * result + pokPokProduct.hashCode()
        result = 31 * result + isPromotionOffer.hashCode()
        result = 31 * result + paywallId.hashCode()
        return result
    }

    override fun toString(): String =
        "Params(hasFreeTrial=$hasFreeTrial, area=$area, pokPokProduct=$pokPokProduct, " +
            "isPromotionOffer=$isPromotionOffer, paywallId=$paywallId)"
}
