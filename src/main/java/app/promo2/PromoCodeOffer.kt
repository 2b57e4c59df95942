/*
 * An immutable pair of an offer id and a subscription offer id.
 */
package app.promo2

data class PromoCodeOffer(
    val id : String,
    
    val subscriptionOfferId : String
)
