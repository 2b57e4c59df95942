/*
 * Paywall view model that keeps screen state in a MutableStateFlow and turns each user or purchase
 * callback into an event sent on the interactor channel. Most overrides launch a coroutine on
 * Dispatchers.Default in the given scope, so their sends and state updates run after the call
 * returns. onLabelLoaded instead updates state directly, and onPurchaseRestored runs in the
 * caller's coroutine. The screen reads state through stateHolder and invokes the nine
 * PaywallAction callbacks, each bound to this view model with its own index.
 */
package paywall5

import app.flow.ForwardingFlow
import app.onboarding10.PaywallScreen
import app.paywall.PaywallViewModel as BasePaywallViewModel
import app.paywall2.PaywallConfig
import events.ContinueEvent
import events.EventChannel
import events.FetchOfferingsEvent
import events.FinishEvent
import events.PaywallConfigEvent
import events.RefreshOfferingsEvent
import events.RestorePurchasesEvent
import events.SupportMessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.PaywallRouter
class PaywallViewModel(
    scope: CoroutineScope,
    templateId: String,
    val config: PaywallConfig?,
    val interactor: EventChannel,
    val router: PaywallRouter
) : BasePaywallViewModel(
    scope = scope,
    config = config,
    templateId = templateId
) {
    /**
     * Starts from the default seven-steps state; only isInPurchaseFlow and authButtonText are
     * changed in this class.
     */
    @JvmField val stateFlow = MutableStateFlow(
        value = ScreenSevenStepsPaywallUiState.defaultState
    )

    @JvmField val stateHolder: ForwardingFlow = ForwardingFlow(stateFlow)

    /** Log-out confirmation and logged-out message (SessionViewModel.events), for the screen. */
    @JvmField val effects = events.receiveAsFlow()

    /**
     * Each PaywallAction gets this view model and an index from 0 to 8, in the order of
     * PaywallCallbacks' parameters.
     */
    @JvmField val callbacks: PaywallCallbacks =
        PaywallCallbacks(
            PaywallAction(this, 0),
            PaywallAction(this, 1),
            PaywallAction(this, 2),
            PaywallAction(this, 3),
            PaywallAction(this, 4),
            PaywallAction(this, 5),
            PaywallAction(this, 6),
            PaywallAction(this, 7),
            PaywallAction(this, 8)
        )

    /**
     * observeUiState runs on another coroutine, so loadInitialState can start before the state is
     * built.
     */
    init {

        scope.launch(Dispatchers.Default) {
            observeUiState()
        }

        loadInitialState()
    }

    /**
     * Only sets isInPurchaseFlow to true. Clearing it goes through setLoading(false).
     */
    override fun startLoading(): Job = scope.launch(Dispatchers.Default) {
        stateFlow.update { it.copy(isInPurchaseFlow = true) }
    }

    override fun paywallId(): String {
        PaywallScreen.WELCOME
        return "builtin-paywall-seven-steps-landscape"
    }

    /**
     * Sends the same event as openFallbackPaywall.
     */
    override fun onPaywallRequested(config: PaywallConfig?): Job = scope.launch(Dispatchers.Default) {
        // The config may be null and is forwarded as is.
        interactor.send(PaywallConfigEvent(config))
    }

    override fun showMessage(message: String): Job =
        scope.launch(Dispatchers.Default) {
            interactor.send(SupportMessageEvent(message))
        }

    override fun openFallbackPaywall(config: PaywallConfig?): Job =
        scope.launch(Dispatchers.Default) {
            interactor.send(PaywallConfigEvent(config))
        }

    /**
     * Both true and false go through here; the update keeps every other state field as it was.
     */
    override fun setLoading(isLoading: Boolean): Job = scope.launch(Dispatchers.Default) {
        stateFlow.update { it.copy(isInPurchaseFlow = isLoading) }
    }

    /**
     * Sends in the caller's coroutine instead of launching a new one, unlike the overrides that
     * return a Job.
     */
    override suspend fun onPurchaseRestored() {
        interactor.send(FetchOfferingsEvent)
    }

    /**
     * Runs on the calling thread; MutableStateFlow.update retries the copy if another update races
     * it.
     */
    override fun onLabelLoaded(message: String) {
        stateFlow.update { currentState ->
            currentState.copy(authButtonText = message)
        }
    }

    override fun onRestoreRequested(): Job =
        scope.launch(Dispatchers.Default) {
            interactor.send(RefreshOfferingsEvent)
        }

    override fun onPurchaseRequested(): Job =
        scope.launch(Dispatchers.Default) {
            interactor.send(RestorePurchasesEvent)
        }

    override fun goToNextStep(): Job = scope.launch(Dispatchers.Default) {
        interactor.send(ContinueEvent)
    }

    override fun goToPreviousStep(): Job = scope.launch(Dispatchers.Default) {
        interactor.send(FinishEvent)
    }
}
