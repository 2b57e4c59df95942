package app.deeplink

import app.onboarding.collect.Failure

/** A routed deeplink, waiting to be opened in the grown-up area: the Quaridex or a paywall. */
abstract class Deeplink

/** The "quaridex" deeplink (opens the Quaridex form). */
object QuariDexDeeplink : Deeplink() {
    override fun toString(): String = "QuariDex"
}

/** No deeplink is waiting: DeeplinkRouter's state before the first routed link. */
object NoPendingDeeplink : Failure("No pending deeplink")

/** The paywall a deeplink named cannot be offered to this user. */
object DeeplinkFailure : Failure("Deeplink offer not available")
