package app.keys

import analytics.OnboardingConfig
import androidx.core.os.bundleOf
import app.keys.MixpanelUserProperties.Companion.registerSuperProperty
import app.resources.LanguageResolver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.Logger
import gate.AreaState
import gate.EventEmitter
import gate.PelvaVan
import gate.OnboardingScreen
import gate.SplashScreen
import gate.UnityScreen
import java.io.Serializable
import org.json.JSONObject

/**
 * Class responsible of keeping track of the current application state and
 * logging properly the required analytics events.
 * @param mixpanel the holder of the Mixpanel instance.
 * @param singular the tracker of Singular attribution events.
 * @param firebaseAnalytics the provider of the Firebase Analytics instance.
 * @param bus the emitter observed once the analytics services are initialized.
 * @param rg a configuration holder used by the onboarding screens and flow.
 * @param languageResolver the resolver of the current language.
 */
class AnalyticsTracker(
    val mixpanel: MixpanelUserProperties,
    val singular: SingularTracker,
    val firebaseAnalytics: FirebaseAnalyticsProvider,
    val bus: EventEmitter,
    val rg: OnboardingConfig,
    val languageResolver: LanguageResolver,
) {

    /**
     * All the ids start at splash_screen, so the first event reports it as both the current and
     * the previous screen.
     */
    var screenId: String = "splash_screen"
    var screenParams: Map<String, Serializable?> = emptyMap()
    var previousScreenId: String = "splash_screen"
    var flowVariantName: String = "splash_screen"
    /**
     * The continuation started at init updates this from the bus. It decides app_state and whether
     * the onboarding params are added.
     */
    var screenState: AreaState = SplashScreen

    /**
     * Helper method used for emitting a tracking event via [singular], Firebase Analytics
     * and [logAnalyticsEvent].
     * @param name the name of the event to send.
     * @param params optional parameters of the event to send.
     */
    fun logFirebaseEvent(name: String, params: Map<String, Serializable?>) {
        // Singular skips this call when tracking is disabled, but Firebase and Mixpanel still get
        // the event.
        singular.logSingularEvent(name, params)

        // Firebase receives only the caller's params. The default and onboarding params are added
        // for Mixpanel alone.
        firebaseAnalytics.analytics.value.logEvent(name, bundleOf(*params.toList().toTypedArray()))
        Logger.e("Firebase Attribution event: ~~ $name ~~ with props: $params")
        logAnalyticsEvent(name, params)
    }

    /**
     * Helper method used for logging an event to Mixpanel, together with the
     * parameters describing the current app state.
     * @param e the name of the event to send.
     * @param p optional parameters of the event to send.
     */
    fun logAnalyticsEvent(e: String, p: Map<String, Serializable?>) {
        //#region Event Parameters
        // Define the app state based on the current flow configuration of the app.
        val appState = when {
            screenState == SplashScreen -> "splash_screen"
            screenState == UnityScreen -> "unity_screen"
            screenState == OnboardingScreen -> "onboarding"
            // The other states are compared by equality, but PelvaVan by type, so any
            // PelvaVan instance maps to zalviza_area.
            screenState is PelvaVan -> "zalviza_area"
            else -> "unknown"
        }

        // Define the default params based on the current app state.
        val defaultParams = mapOf(
            "screen_id" to screenId,
            "previous_screen_id" to previousScreenId,
            "app_state" to appState,
            "store" to "google",
            "language_code" to languageResolver.resolveLanguage().code
        )

        // Define the onboarding params in case of onboarding is displayed.
        val onboardingParams: Map<String, String> = if (screenState != OnboardingScreen) {
            emptyMap()
        } else {
            // Without a current onboarding config, the flow name is empty and trial-expected is
            // no.
            val flowName =
                rg.savedFlow?.flowName ?: ""
            val isTrial = rg.savedFlow?.trialExpected == true

            // In the merge below, later maps win: caller params override these, which override the
            // defaults. For example, a screen_id in p replaces the tracked id.
            linkedMapOf(
                "area" to "onboarding",
                "onboarding-flow-name" to flowName,
                "flow-variant-name" to flowVariantName,
                "trial-expected" to if (isTrial) "yes" else "no"
            )
        }

        // Merge all the analytics event params into the actual log parameters.
        val logParams = defaultParams + onboardingParams + p
        //#endregion

        Logger.e("Analytics event: ~~ $e ~~ with props: $logParams")

        // Log the event to Mixpanel.
        val props = JSONObject()
        for ((key, value) in logParams) {
            // JSONObject.put with a null value removes the key instead of storing null. For
            // example, an exception without a message sends no exception key.
            props.put(key, value)
        }
        // This creates the Mixpanel instance on first use if init has not done so already.
        mixpanel.mixpanel.track(e, props)
    }

    /**
     * Log a non-fatal exception to the analytics services.
     * @param tag the exception/message tag to use.
     * @param exception the exception to log.
     */
    fun logNonFatalException(tag: String, exception: Exception) {
        Logger.e("Analytics non-fatal exception: $exception")
        // Recorded in Crashlytics and Mixpanel only; Firebase Analytics and Singular do not get
        // it.
        FirebaseCrashlytics.getInstance().recordException(exception)
        logAnalyticsEvent("non_fatal_exception", mapOf("tag" to tag, "exception" to exception.message))
    }

    /**
     * Log an analytics event when a new answer to an onboarding screen question is submitted.
     * This will also set the answer as a user property.
     * @param question the question which receives an answer.
     * @param answer the answer from the user.
     */
    fun submitOnboardingAnswer(question: String, answer: Any) {
        // A list of answers is sent as it is (lists are Serializable); anything else as its text.
        val value = answer as? Serializable ?: answer.toString()
        // false selects a Mixpanel people property, which stays queued until the profile has a
        // distinct id; nothing goes to Firebase.
        setUserProperty(question, value, false)
        logAnalyticsEvent("submit_onboarding_answer", mapOf("question" to question, "answer" to value))
    }

    /**
     * Update the analytics module regarding the current application screen.
     * After updating the current state an analytics event should be tracked.
     * @param idScreen the unique id of the visualized screen
     * @param params extra parameters of the current screen
     * @param setScreenName whether, during onboarding, the event is named after the screen
     * instead of "onboarding_displayed".
     */
    fun setScreen(idScreen: String, params: Map<String, Serializable?>, setScreenName: Boolean) {
        // A repeat with the same id and params logs nothing. A change in params alone counts as a
        // new screen: setScreen("a", m1) then setScreen("a", m2) leaves previousScreenId as "a".
        if (idScreen != screenId || params != screenParams) {
            screenParams = params
            previousScreenId = screenId
            screenId = idScreen
            // During onboarding the screen id also becomes flow-variant-name. It is set before
            // logging, so this event already carries it.
            if (screenState == OnboardingScreen) {
                // Update the flow variant name.
                flowVariantName = idScreen

                if (setScreenName) {
                    logAnalyticsEvent(idScreen, params)
                } else {
                    logAnalyticsEvent("onboarding_displayed", params)
                }
            } else {
                // Outside onboarding, the event is named after the screen and the given params are
                // dropped.
                logAnalyticsEvent(idScreen, emptyMap())
            }
        }

    }

    /**
     * Set the given [userProviderName] user property with the given value.
     * @param userProviderName the name of the user property to set.
     * @param value the value of the user property.
     * @param enableMixpanel whether to register a Mixpanel super property instead of
     * setting a Mixpanel people property.
     */
    fun setUserProperty(userProviderName: String, value: Serializable?, enableMixpanel: Boolean = false) {
        Logger.e("Setting user prop: $userProviderName with value: $value")
        if (enableMixpanel) {
            mixpanel.registerSuperProperty(userProviderName)
        } else {
            mixpanel.setUserProperty(value, userProviderName)
        }
    }

    /**
     * Set the user property on Firebase Analytics and register it on Mixpanel.
     * @param userProviderName the name of the user property to set.
     * @param value the value of the user property.
     */
    fun setFirebaseUserProperty(userProviderName: String, value: String) {
        Logger.e("Setting Firebase user prop: $userProviderName with value: $value")
        firebaseAnalytics.analytics.value.setUserProperty(userProviderName, value)
        // This always takes the super-property path, so Firebase user properties are not queued as
        // people properties.
        setUserProperty(userProviderName, value, enableMixpanel = true)
    }

    companion object {
        /**
         * Helper extension method used for logging an event without any extra parameter.
         */
        @JvmStatic
        fun AnalyticsTracker.logEventWithoutProps(e: String) {
            logAnalyticsEvent(e, emptyMap())
        }

        /**
         * The same, with the tracker passed first: AnalyticsTracker.logEventWithoutProps(tracker, name).
         */
        @JvmName("logEventWithoutPropsOf")
        fun logEventWithoutProps(tracker: AnalyticsTracker, eventName: String) = tracker.logEventWithoutProps(eventName)
    }
}
