package app.purchase

import billing2.PokPokSubscription

/**
 * Lookup key passed to resolveOption. It holds only the subscription.
 */
data class Params(
    val pokPokSubscription: PokPokSubscription,
)

/** The params under the name the offer mapper imports. */
typealias SubscriptionParams = Params
