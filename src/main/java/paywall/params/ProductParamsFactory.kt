package paywall.params

import billing2.PokPokProduct

/**
 * The purchase parameters under the names the subscription purchase starter gives them: the
 * [subscription] bought from paywall [paywallId] shown as [paywallType], whether it [hasTrial], and
 * whether it [replacesExisting] (a promotion offer).
 */
fun ProductParams(
    subscription: PokPokProduct,
    paywallId: String,
    paywallType: String?,
    hasTrial: Boolean,
    replacesExisting: Boolean,
): ProductParams = ProductParams(
    pokPokProduct = subscription,
    area = paywallType,
    paywallId = paywallId,
    hasFreeTrial = hasTrial,
    isPromotionOffer = replacesExisting,
)
