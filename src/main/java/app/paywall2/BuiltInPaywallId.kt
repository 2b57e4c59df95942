package app.paywall2

/** Paywall ids that name a built-in paywall. */
enum class BuiltInPaywallId(val id: String) {
    BUILT_IN("builtin-paywall-landscape"),
    BUILT_IN_SEVEN_STEPS("builtin-paywall-seven-steps-landscape"),
    BUILT_IN_ANNUAL_OFFER("builtin-paywall-annual-offer-landscape"),
}
