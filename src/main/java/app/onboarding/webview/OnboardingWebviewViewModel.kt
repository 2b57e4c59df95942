/*
 * Drives the onboarding webview screen by keeping UI state in a state flow, sending one-off events
 * through a channel, and tying screen callbacks to purchase coroutines. Building it starts step
 * loading, step observing and purchase listening at once on the default dispatcher, so no separate
 * start call is needed.
 */
package app.onboarding.webview

import app.flow.ForwardingFlow
import app.keys.AnalyticsTracker
import app.onboarding.AppEvent
import app.onboarding.FetchUseCase
import app.onboarding.StateStore
import app.pages.StepPageLoader
import app.purchases.PurchaseSyncManager
import app.session.SessionViewModel
import billing.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnboardingWebviewViewModel(
    coroutineScope: CoroutineScope,
    internal val screenId: String,
    val fetchUseCase: FetchUseCase,
    internal val tracker: StepPageLoader,
    private val stateStore: StateStore,
    private val settings: Logger2,
    internal val session: AnalyticsTracker
) : SessionViewModel(coroutineScope, screenId) {

    val screenTag = "screen_onboarding_webview"

    internal val stateFlow = MutableStateFlow(OnboardingWebviewUiState.EMPTY)

    @JvmField
    val stateHolder = ForwardingFlow(stateFlow)

    /**
     * With no capacity given, the channel is a rendezvous: each send suspends until some collector
     * receives the value.
     */
    val eventChannel = Channel<Any>()

    /**
     * receiveAsFlow splits values among collectors, so each event reaches only one of them.
     */
    @JvmField
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * In order, the first slot starts ProgressCollector, the second reads serializer and so
     * dispatches AppEvent.DEFAULT, the next four do nothing, and the last starts PlanCollector for
     * the given plan.
     */
    @JvmField
    val callbacks = OnboardingCallbacks(
        { scope.launch { ProgressCollector(this@OnboardingWebviewViewModel).invoke() } },
        { serializer },
        {},
        {},
        {},
        {},
        { plan: Plan -> scope.launch { PlanCollector(this@OnboardingWebviewViewModel, plan).invoke() } }
    )

    /**
     * The three launches run side by side, and none waits for another.
     */
    init {
        scope.launch(Dispatchers.Default) {
            LoadStepCoroutine(this@OnboardingWebviewViewModel).invoke()
        }

        scope.launch(Dispatchers.Default) {
            ObserveStepCoroutine(this@OnboardingWebviewViewModel).invoke()
        }

        // Re-syncs with the billing session whenever the purchase list changes.
        scope.launch(Dispatchers.Default) {
            (settings as PurchaseSyncManager).activePurchases.collectLatest {
                // collectLatest cancels a fetch and sync that is still running when a newer
                // purchase list arrives.
                fetchUseCase.fetch().syncPurchases()
            }
        }
    }

    override val prefsName: String = screenTag

    /**
     * This is a getter, not a stored job, so every read launches a new coroutine and dispatches
     * one more event.
     */
    override val serializer: Job get() = scope.launch(Dispatchers.Default) {
        this@OnboardingWebviewViewModel.stateStore.dispatch(AppEvent.DEFAULT)
    }
}
