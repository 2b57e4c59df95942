package deeplink

/** No deeplink is pending: the home screen shows. */
typealias HomeState = app.onboarding.deeplink.DeeplinkIdle
