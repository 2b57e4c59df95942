/*
 * Carries the promo code, and toString prints it under the label Params.
 */
package app.promo4

data class PromoParams(val promoCode: String) {
    override fun toString(): String = "Params(promoCode=$promoCode)"
}
