package paywall3

import app.onboarding.collect.Failure

/** No paywall config was given, so there are no offers to check. */
data class MissingPaywallConfig(val details: String?) : Failure(details)
