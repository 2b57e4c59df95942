package nordemex

import app.paywall2.PaywallConfig

/**
 * The config may be null. Offer ids are then passed on as null.
 */
public data class Params(
    val paywallConfig: PaywallConfig?,
)

/** The params under the name its callers import (the file's name). */
typealias PaywallConfigParams = Params
