package app.paywall2

/** How a paywall's parental gate asks (the name onboarding steps give the gate style). */
typealias PaywallTrigger = ParentalGateStyle

/** When a paywall's parental gate is shown (the name onboarding steps give the gate location). */
typealias PaywallAction = ParentalGateLocation
