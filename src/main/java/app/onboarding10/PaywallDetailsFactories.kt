package app.onboarding10

import app.paywall2.ParentalGateLocation
import app.paywall2.ParentalGateStyle
import app.paywall2.PaywallConfig

/**
 * The paywall of a step: its [paywallConfig], shown behind the parental gate [trigger] at [action].
 */
fun PaywallDetails(paywallConfig: PaywallConfig?, trigger: ParentalGateStyle, action: ParentalGateLocation): PaywallDetails =
    PaywallDetails(trigger, action, paywallConfig)

/**
 * The paywall of a built-in step (the same details as a webview paywall's).
 */
fun BuiltInPaywallDetails(paywallConfig: PaywallConfig?, trigger: ParentalGateStyle, action: ParentalGateLocation): PaywallDetails =
    PaywallDetails(paywallConfig, trigger, action)
