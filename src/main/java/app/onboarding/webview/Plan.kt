package app.onboarding.webview

/**
 * Subscription plan a webview paywall page asks to buy.
 */
enum class Plan {
    MONTHLY,
    ANNUAL,
}
