package app.keys

import app.startup2.StartupCallable
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.zenladex.pokpok.android.R
import config.AppConfig
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Initialization of the analytics services.
 */
class AnalyticsInitCoroutine(
    private val tracker: AnalyticsTracker,
    private val onReady: StartupCallable,
) {
    /**
     * Returns the job that keeps screenState in sync. onReady runs before that job is launched, so
     * listeners can still see the initial SplashScreen state.
     */
    suspend fun invokeSuspend(scope: CoroutineScope): Job {
        // Create the Mixpanel instance.
        tracker.mixpanel.mixpanel
        val singular = tracker.singular
        if (AppConfig.trackingEnabled) {
            // Initialize the Singular SDK.
            val context = singular.application
            val key = context.getString(R.string.singular_key)
            val secret = context.getString(R.string.singular_secret)
            val config = SingularConfig(key, secret).withLoggingEnabled()
            // A failed init is logged by the SDK, which then warns that Singular is not
            // initialized.
            Singular.init(context, config)
            // This is sent even if init failed; in that case logSingularEvent only logs a warning.
            singular.logSingularEvent("app_open", emptyMap())
        }

        val locale = tracker.languageResolver.resolveLanguage()

        // Save the platform and the language code as user properties.
        tracker.setFirebaseUserProperty("platform", "google")
        // The same language code is added to every Mixpanel event as language_code.
        tracker.setFirebaseUserProperty("language_code", locale.code)

        // Notify that the analytics services are ready.
        onReady.invoke()
        return scope.launch { AnalyticsInitContinuation(tracker).invokeSuspend() }
    }
}
