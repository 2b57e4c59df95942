package app.purchases

internal suspend fun PurchaseSyncManager.signInCoroutine() {
    analytics.logEvent("rc_sign_in", emptyMap())
}
