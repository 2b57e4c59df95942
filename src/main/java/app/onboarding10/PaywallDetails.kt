/*
 * Parental gate style and location for a paywall, plus an optional config. When the first two are
 * omitted, they default to Birthday and Load.
 */
package app.onboarding10

import app.paywall2.ParentalGateLocation
import app.paywall2.ParentalGateStyle
import app.paywall2.PaywallConfig

data class PaywallDetails(
    val parentalGateStyle: ParentalGateStyle = ParentalGateStyle.Birthday,
    val parentalGateLocation: ParentalGateLocation = ParentalGateLocation.Load,
    val paywallConfig: PaywallConfig?
)
