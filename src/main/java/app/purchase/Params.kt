package app.purchase

import billing2.PokPokSubscription

/**
 * Lookup key passed to resolveOption. It holds only the subscription.
 */
data class Params(
    val pokPokSubscription: PokPokSubscription,
)
