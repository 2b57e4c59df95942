package app.onboarding.deeplink

import app.deeplink.DeeplinkRouter
import app.deeplink.SessionReadyObserver
import app.onboarding3.OnboardingDownloader
import app.prefs.PreferenceItem
import gate.AreaState
import gate.EventEmitter
import gate.OnboardingScreen
import gate.UnityScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * State behind MainActivity (DeeplinkViewModel): follows the screen-state bus and turns it into
 * what the activity shows over Unity, loads the onboarding flow when the onboarding is asked for,
 * and routes deeplinks the activity receives.
 */
class DeeplinkStateHolder(
    scope: CoroutineScope,
    @JvmField val downloader: OnboardingDownloader,
    @JvmField val screenState: EventEmitter,
    @JvmField val router: DeeplinkRouter,
) : PreferenceItem(scope) {

    private val uiState = MutableStateFlow<DeeplinkScreenState>(DeeplinkIdle)

    /** What the activity shows; starts at DeeplinkIdle. */
    @JvmField
    val navigator: Flow<DeeplinkScreenState> = uiState

    /**
     * The option button skips the onboarding straight to Unity; a captured deeplink is routed in
     * scope.
     */
    @JvmField
    val callbacks = DeeplinkCallbacks(
        { scope.launch { screenState.emit(UnityScreen) }; Unit },
        { link: String -> scope.launch { router.handleDeeplink(link) }; Unit },
    )

    /** Resyncs a pending deeplink when Unity comes back to the front. */
    private val sessionReadyObserver = SessionReadyObserver(router)

    init {
        scope.launch {
            screenState.events.collectLatest { state -> initDeeplink(this@DeeplinkStateHolder, state) }
        }
    }

    override val prefsName: String?
        get() = "screen_main"

    /** Closing the main screen's overlay brings Unity back to the front. */
    override val serializer: Job
        get() = scope.launch { screenState.emit(UnityScreen) }

    /**
     * Marks the onboarding as running, shows DeeplinkWaiting while the flow loads, then the flow
     * from its first step.
     */
    suspend fun loadDeeplink() {
        downloader.isRunning = true
        uiState.value = DeeplinkWaiting
        val onboarding = downloader.fetchSteps()
        uiState.value = DeeplinkStep(onboarding)
    }

    companion object {
        /**
         * Applies one screen state: the grown-up area and the onboarding get their overlay, any
         * other state (splash, Unity) shows Unity alone. Leaving a running onboarding resets the
         * downloader flags, as DeeplinkMarkDoneCoroutine does.
         */
        @JvmStatic
        suspend fun initDeeplink(holder: DeeplinkStateHolder, state: AreaState?) {
            if (state != OnboardingScreen && holder.downloader.isRunning) {
                holder.downloader.isRunning = false
                holder.downloader.isFirstLoad = true
            }
            when (state) {
                is gate.PelvaVan -> holder.uiState.value = PelvaVan(state.skipParentalGate)
                OnboardingScreen -> holder.loadDeeplink()
                else -> holder.uiState.value = DeeplinkIdle
            }
            if (state != null) {
                holder.sessionReadyObserver(state)
            }
        }
    }
}
