/*
 * Parses the JSON string into a map and forwards it as analytics properties under the given event
 * name.
 */
package app.dorvebex

import app.app.AppLogger
import app.util.AppUtils
import org.json.JSONObject

internal suspend fun DorveBexImpl.logEventCoroutine(jsonDict: String, eventName: String) {
    // A malformed string or failed conversion yields null, so the event is silently dropped
    // instead of failing the launched coroutine.
    val jsonObject = try {
        AppUtils.jsonToMap(JSONObject(jsonDict))
    } catch (error: Throwable) {
        null
    }
    jsonObject?.let { props ->
        AppLogger.i(tag = TAG, message = "ExampleBackendLogEvent $eventName $props")
        // JSON values (strings, numbers, booleans, maps, lists) are all Serializable.
        @Suppress("UNCHECKED_CAST")
        analytics.logAnalyticsEvent(eventName, props as Map<String, java.io.Serializable?>)
    }
}
