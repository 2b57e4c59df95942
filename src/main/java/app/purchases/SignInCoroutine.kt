package app.purchases

/**
 * Logs the rc_sign_in analytics event with no parameters.
 */
internal suspend fun PurchaseSyncManager.signInCoroutine() {
    billingEvents.logAnalyticsEvent("rc_sign_in", emptyMap())
}
