package app.paywallevents

import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.paywall6.PaywallEvent

/** A paywall was shown with [config]. */
data class AttachedEvent(val config: PaywallConfig) : PaywallEvent()

/** The billing flow started from a paywall of [paywallContext] (null without a config). */
data class BillingEvent(val paywallContext: PaywallConfigType?) : PaywallEvent()

/** The paywall was dismissed. */
object DismissEvent : PaywallEvent()

/** The paywall's offer was shown. */
object OfferEvent : PaywallEvent()

/** A purchase was restored. */
object RestoreEvent : PaywallEvent()

/** A subscription was bought from a paywall of [paywallContext] (null without a config). */
data class SubscribeEvent(val paywallContext: PaywallConfigType?) : PaywallEvent()
