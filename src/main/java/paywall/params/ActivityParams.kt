/*
 * Bundles an activity, a subscription, an optional type and paywall flags as one value; toString
 * labels the output Params, not ActivityParams.
 */
package paywall.params

import billing2.PokPokSubscription

data class ActivityParams(
    val activity: androidx.activity.ComponentActivity,
    val pokPokSubscription: PokPokSubscription,
    val type: String?,
    val isPromotionOffer: Boolean,
    val paywallId: String,
) {
    override fun toString(): String =
        "Params(activity=$activity, pokPokSubscription=$pokPokSubscription, type=$type, " +
            "isPromotionOffer=$isPromotionOffer, paywallId=$paywallId)"
}
