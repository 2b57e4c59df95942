package nordemex

import app.paywall2.PaywallConfig

/**
 * The config may be null. Offer ids are then passed on as null.
 */
public data class Params(
    val paywallConfig: PaywallConfig?,
)
