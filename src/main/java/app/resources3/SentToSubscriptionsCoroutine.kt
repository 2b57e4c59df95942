/*
 * When invoked, logs the sent_to_subscriptions analytics event with an empty parameter map.
 */
package app.resources3

import app.keys.AnalyticsTracker

class SentToSubscriptionsCoroutine(private val host: AnalyticsTracker) : suspend () -> Unit {
    override suspend fun invoke() {
        host.logAnalyticsEvent("sent_to_subscriptions", mapOf())
    }
}
