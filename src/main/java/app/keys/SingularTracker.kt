package app.keys

import android.app.Application
import com.singular.sdk.Singular
import config.AppConfig
import config.Logger
import java.io.Serializable
import org.json.JSONObject

/**
 * The feature responsible for tracking the data collection of Singular Attribution events.
 * @param application the current running instance of the application.
 */
class SingularTracker(val application: Application) {
    /**
     * Helper method for logging a Singular attribution event with the given parameters.
     */
    fun logSingularEvent(eventName: String, props: Map<String, Serializable?>) {
        // Returning here means neither the SDK nor Logger sees the event when tracking is off.
        if (!AppConfig.trackingEnabled) {
            return
        }

        // Build the request object to use for sharing the data.
        val event = JSONObject(props)
        // Names are cut to 32 characters; the log line below still shows the full name.
        val name = eventName.take(32)
        // The SDK reports its own failures and drops an event whose name plus JSON text is longer
        // than 3746 characters, so the caller continues and the event is still logged locally.
        Singular.eventJSON(name, event)

        // Log the created event.
        Logger.e("Singular Attribution event: ~~ $eventName ~~ with props: $props")
    }
}
