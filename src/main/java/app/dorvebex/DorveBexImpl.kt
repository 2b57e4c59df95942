/*
 * Singleton implementation of UnityToAndroidBridge. Most callbacks either log, or hand their work
 * to a suspend extension launched on the Koin-provided CoroutineScope with Dispatchers.IO, so the
 * calling thread returns before that work runs. Dependencies come from Koin on first use. The
 * paymentService EventEmitter is the shared channel through which the extensions read and emit
 * screen events.
 */
package app.dorvebex

import app.app.AppLogger
import app.billing.offers.FreeTrialCheck
import gate.EventEmitter
import app.keys.AnalyticsTracker
import app.onboarding3.OnboardingDownloader
import app.dorvebex.callbacks.BearSignifierCallback
import app.dorvebex.callbacks.DemoTimerExpiredCallback
import app.dorvebex.callbacks.ZalviZaControlsVisibleChangedHandler
import app.dorvebex.callbacks.PlayroomCenterShouldUpdateCallback
import app.util.AppUtils
import com.zenladex.androidApp.unity.bridge.UnityToAndroidBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent

object DorveBexImpl : KoinComponent, UnityToAndroidBridge {

    internal const val TAG = "DorveBexImpl"

    /**
     * Resolved on the first callback that launches work, so Koin must already be started by then.
     */
    private val scope by lazy { AppUtils.getKoinInstance<CoroutineScope>() }

    /**
     * Each dependency is fetched from Koin on first access and then kept for the object's
     * lifetime. SYNCHRONIZED makes the initializer run at most once, even when the caller thread
     * and IO coroutines touch it concurrently.
     */
    val paymentService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppUtils.getKoinInstance<EventEmitter>() }
    val settings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppUtils.getKoinInstance<OnboardingDownloader>() }
    internal val repository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppUtils.getKoinInstance<FreeTrialCheck>() }
    internal val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppUtils.getKoinInstance<AnalyticsTracker>() }

    /**
     * The extension takes jsonDict before eventName, the reverse of this method's parameters.
     */
    override fun OnLogEvent(eventName: String, jsonDict: String) {
        scope.launch(Dispatchers.IO) {
            logEventCoroutine(jsonDict, eventName)
        }
    }

    override fun OnShowZalviZaInterface() {
        AppLogger.i(tag = TAG, message = "OnShowZalviZaInterface")
        scope.launch(Dispatchers.IO) {
            showZalviZaCoroutine()
        }
    }

    /**
     * launch does not wait, so this log line may print before or after the coroutine's work.
     */
    override fun OnToyEntered() {
        scope.launch(Dispatchers.IO) {
            toyEnteredCoroutine()
        }
        AppLogger.i(tag = TAG, message = "OnToyEntered")
    }

    override fun OnToyExited() {
        AppLogger.i(tag = TAG, message = "OnToyExited")
    }

    /**
     * Returns the same constant whatever the app state.
     */
    override fun CheckForBackendReceiptType(): String {
        AppLogger.i(tag = TAG, message = "CheckForBackendReceiptType")
        return "android-receipt-type"
    }

    /**
     * Always answers true, regardless of any state.
     */
    override fun CheckIfShowZalviZaControls(): Boolean {
        AppLogger.i(tag = TAG, message = "CheckIfShowZalviZaControls")
        return true
    }

    override fun OnIntroComplete() {
        scope.launch(Dispatchers.IO) {
            introCompleteCoroutine()
        }
    }

    override fun BackEndInit(
        zalviZaControlsVisableChangedHandler: ZalviZaControlsVisibleChangedHandler,
        demoTimerExpiredCallback: DemoTimerExpiredCallback,
        playroomCenterShouldUpdateCallback: PlayroomCenterShouldUpdateCallback,
        bearSignifierCallback: BearSignifierCallback
    ) {
        AppLogger.i(tag = TAG, message = "BackEndInit")
        TODO("Not yet implemented")
    }

    // Blocks the calling Unity thread until the check completes
    override fun CheckIfPlayerSubscribed(): Boolean {
        // Each call queries the repository again, with no cached answer. Any exception from it
        // surfaces directly in the caller.
        AppLogger.i(tag = TAG, message = "CheckIfPlayerSubscribed")
        return runBlocking { subscriptionCheckCoroutine() }
    }
}
