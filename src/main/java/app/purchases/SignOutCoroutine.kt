package app.purchases

/**
 * Logs the rc_sign_out analytics event with no parameters.
 */
internal suspend fun PurchaseSyncManager.signOutCoroutine() {
    billingEvents.logAnalyticsEvent("rc_sign_out", emptyMap())
}
