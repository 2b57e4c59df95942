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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.PaywallRouter

internal class PaywallViewModel(
    scope: CoroutineScope,
    templateId: String,
    private val config: PaywallConfig,
    private val interactor: EventChannel,
    private val router: PaywallRouter
) : BasePaywallViewModel(
    scope = scope,
    config = config,
    templateId = templateId
) {
    /**
     * update() is atomic, so writes launched at the same time on Dispatchers.Default are not lost.
     */
    private val stateFlow = MutableStateFlow(
        value = ScreenSevenStepsPaywallUiState.defaultState
    )

    /**
     * Property initializers run in declaration order, so this line needs stateFlow declared above
     * it.
     */
    private val stateHolder: ForwardingFlow = ForwardingFlow(stateFlow)

    internal val callbacks: PaywallCallbacks =
        PaywallCallbacks(
            back = PaywallAction(this, 0),
            refreshOfferings = PaywallAction(this, 1),
            purchase = PaywallAction(this, 2),
            restore = PaywallAction(this, 3),
            setLoading = PaywallAction(this, 4),
            setError = PaywallAction(this, 5),
            update = PaywallAction(this, 6),
            course = PaywallAction(this, 7),
            finish = PaywallAction(this, 8)
        )

    /**
     * fetchOfferings runs on another coroutine, so loadInitialState can start before the fetch
     * event is sent.
     */
    init {

        scope.launch(Dispatchers.Default) {
            fetchOfferings()
        }

        loadInitialState()
    }

    /**
     * Only sets isLoading to true. Clearing it goes through setLoading(false).
     */
    override fun startLoading(): Job = scope.launch(Dispatchers.Default) {
        stateFlow.update { it.copy(isLoading = true) }
    }

    /**
     * Returns this fixed id whatever templateId was passed to the constructor.
     */
    override fun getTemplateId(): String {
        PaywallScreen.WELCOME
        return "builtin-paywall-seven-steps-landscape"
    }

    /**
     * Sends the same event as savePaywallConfig.
     */
    override fun onConfigChanged(config: PaywallConfig): Job = scope.launch(Dispatchers.Default) {
        interactor.send(PaywallConfigEvent(config))
    }

    override fun sendSupportMessage(message: String): Job =
        scope.launch(Dispatchers.Default) {
            interactor.send(SupportMessageEvent(message))
        }

    override fun savePaywallConfig(config: PaywallConfig): Job =
        scope.launch(Dispatchers.Default) {
            interactor.send(PaywallConfigEvent(config))
        }

    /**
     * Every launching override returns its Job, so callers can join or cancel it.
     */
    override fun setLoading(isLoading: Boolean): Job = scope.launch(Dispatchers.Default) {
        stateFlow.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Unlike the other overrides, this one suspends in the caller's coroutine instead of
     * launching.
     */
    override suspend fun fetchOfferings() {
        interactor.send(FetchOfferingsEvent)
    }

    /**
     * Runs synchronously on the caller's thread, storing the message as authButtonText.
     */
    override fun setMessage(message: String) {
        stateFlow.update { currentState ->
            currentState.copy(authButtonText = message)
        }
    }

    override fun refreshOfferings(): Job =
        scope.launch(Dispatchers.Default) {
            interactor.send(RefreshOfferingsEvent)
        }

    override fun restorePurchases(): Job =
        scope.launch(Dispatchers.Default) {
            interactor.send(RestorePurchasesEvent)
        }

    override fun onContinue(): Job = scope.launch(Dispatchers.Default) {
        interactor.send(ContinueEvent)
    }

    override fun onFinish(): Job = scope.launch(Dispatchers.Default) {
        interactor.send(FinishEvent)
    }
}
