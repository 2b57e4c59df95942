package app.purchases

internal suspend fun PurchaseSyncManager.signOutCoroutine() {
    // This only logs the rc_sign_out analytics event, with no parameters.
    analytics.logEvent("rc_sign_out", emptyMap())
}
