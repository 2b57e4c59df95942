/*
 * A Failure subtype that carries only a text message, compared by value.
 */
package paywall3

import app.onboarding.collect.Failure

public data class NoPaywallConfigFound(
    val message: String,
): Failure()
