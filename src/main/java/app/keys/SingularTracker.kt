package app.keys

import android.app.Application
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
        val event = JSONObject(props).toString()
        // Names are cut to 32 characters; the log line below still shows the full name.
        val name = eventName.take(32)
        val log = Ue.a_2.a
        try {
            val initialized = if (Ue.a_2.b == null) {
                log.c("Singular not initialized. You must call Singular.init() ")
                false
            } else {
                true
            }
            if (initialized) {
                if (Ve.V_2.i(name)) {
                    log.c("Event name can not be null or empty")
                } else {
                    val instance = Ue.a_2.b
                    val length = name.length + event.length
                    // The limit counts the truncated name plus the JSON text. For example, a
                    // 10-character name with 3737 characters of JSON gives 3747, so the event is
                    // dropped with only a log line.
                    if (length > 3746) {
                        Ve.M_2.o.b("Event discarded! payload length = %d", length)
                    } else {
                        instance.d(Ve.k_2(name, event))
                    }
                }
            }
        } catch (e: RuntimeException) {
            // Report the failure on the SDK's handler.
            try {
                // A RuntimeException from the SDK is reported and logged here, not rethrown, so
                // the caller continues and the event is still logged locally.
                val reporter = Ve.K_2.b(Ue.a_2.d, Ue.a_2.e)
                val handler = reporter.a
                if (handler != null) {
                    val task = A4.L_2(11, reporter, e, false)
                    handler.removeCallbacksAndMessages(null)
                    handler.post(task)
                }
            } catch (ignored: RuntimeException) {
            }
            log.c(Ve.V_2.a(e))
        }

        // Log the created event.
        Logger.e("Singular Attribution event: ~~ $eventName ~~ with props: $props")
    }
}
