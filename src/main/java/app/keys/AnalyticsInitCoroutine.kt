package app.keys

import app.startup2.StartupCallable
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
            val config = Ue.b_2(key, secret)
            config.h = true
            val log = Ue.a_2.a
            try {
                Ue.a_2.c = Ue.a_2.b != null
                Ue.a_2.b = Ve.M_2.a(context, config)
                Ue.a_2.d = context.applicationContext
                Ue.a_2.e = config.i
            } catch (e: IOException) {
                log.a("Failed to init() Singular SDK")
                log.c(Ve.V_2.a(e))
                // After an IOException, the null check below and the one in logSingularEvent both
                // log the not-initialized warning.
                Ue.a_2.b = null
            } catch (e: RuntimeException) {
                // Report the failure on the SDK's handler.
                try {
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
            if (Ue.a_2.b == null) {
                Ue.a_2.a.c("Singular not initialized. You must call Singular.init() ")
            }
            // This is sent even if init failed; in that case logSingularEvent only logs a warning.
            singular.logSingularEvent("app_open", emptyMap())
        }

        val locale = tracker.languageResolver.resolveLanguage()

        // Save the platform and the language code as user properties.
        tracker.setFirebaseUserProperty("platform", "google")
        // The same language code is added to every Mixpanel event as language_code.
        tracker.setFirebaseUserProperty("language_code", locale.language)

        // Notify that the analytics services are ready.
        onReady.invoke()
        return scope.launch { AnalyticsInitContinuation(tracker).invokeSuspend() }
    }
}
