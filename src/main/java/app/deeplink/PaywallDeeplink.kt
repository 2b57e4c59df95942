/*
 * A deeplink carrying a paywall configuration, with value equality: two instances are equal
 * exactly when their configs are equal, and the hash follows the config.
 */
package app.deeplink

import app.paywall2.PaywallConfig

class PaywallDeeplink(
    val paywallConfig: PaywallConfig
) : Deeplink() {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (other !is PaywallDeeplink) return false

        if (paywallConfig != other.paywallConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return paywallConfig.hashCode()
    }

    override fun toString(): String = "Paywall(paywallConfig=$paywallConfig)"

}
