package webview

/** Layout ids of the onboarding webview screen. */
typealias WebviewLayoutIds = app.onboarding.webview.OnboardingLayoutIds
