package deeplink

/** State of the deeplink handling at start-up. */
typealias DeeplinkState = app.onboarding.deeplink.DeeplinkScreenState
