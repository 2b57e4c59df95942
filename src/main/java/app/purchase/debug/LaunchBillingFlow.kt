package app.purchase.debug

import billing2.PokPokProduct

/**
 * Event asking to start the billing flow for [product].
 */
data class LaunchBillingFlow(val product: PokPokProduct)
