package app.resources3

/**
 * Logs the event with an empty parameter map and does nothing else.
 */
class SentToSubscriptionsCoroutine(private val host: LoginUiState) : suspend () -> Unit {
    override suspend fun invoke() {
        host.analyticsTracker.logAnalyticsEvent("sent_to_subscriptions", mapOf())
    }
}
