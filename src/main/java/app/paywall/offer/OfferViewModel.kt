/*
 * Holds the annual-offer paywall's UI state in a MutableStateFlow and passes it on through a
 * ForwardingFlow, which the screen view model collects. The base paywall hooks become either state
 * updates or events sent to the PaywallStore. All overridden hooks but onPurchaseRestored launch
 * on Dispatchers.Default in the given scope and return that Job. Init starts StateUpdateLoop in
 * the background, then calls loadInitialState without waiting for the loop.
 */
package app.paywall.offer

import app.flow.ForwardingFlow
import app.paywall.PaywallViewModel
import app.paywall2.BuiltInPaywallId
import app.paywall2.PaywallConfig
import app.paywall4.PaywallStateFactory
import events.FetchOfferingsEvent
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
import paywallstore.PaywallStore

/**
 * State holder of the annual-offer paywall of step [templateId]: one annual product, built by
 * [stateFactory] from the paywall [config]; paywall events go to [eventBus].
 */
class OfferViewModel(
    scope: CoroutineScope,
    templateId: String?,
    config: PaywallConfig?,
    val eventBus: PaywallStore,
    val stateFactory: PaywallStateFactory,
) : PaywallViewModel(scope, config, templateId) {

    /**
     * Starts at DEFAULT. In this class only startLoading and setLoading write it, and both use
     * update, which redoes the copy if another writer changed the value in between.
     */
    @JvmField val stateFlow = MutableStateFlow(OfferAnnualPaywallUiState.DEFAULT)

    /**
     * A read-only wrapper around stateFlow, handed to the screen view model's collector.
     */
    @JvmField val stateHolder = ForwardingFlow(stateFlow)

    /** Close (PaywallCallbacks kind 0) and purchase of the offered product (kind 1). */
    @JvmField val callbacks = OfferAnnualPaywallCallbacks(PaywallCallbacks(this, 0), PaywallCallbacks(this, 1))

    init {
        // The state is built on Dispatchers.Default; init does not wait for it.
        scope.launch(Dispatchers.Default) { StateUpdateLoop(this@OfferViewModel).run() }
        loadInitialState()
    }

    /**
     * Only sets isInPurchaseFlow to true, the same effect as setLoading(true).
     */
    override fun startLoading(): Job = scope.launch(Dispatchers.Default) {
        stateFlow.update { it.copy(isInPurchaseFlow = true) }
    }

    override fun paywallId(): String = BuiltInPaywallId.BUILT_IN_ANNUAL_OFFER.id

    /**
     * Sends the same PaywallConfigEvent as openFallbackPaywall.
     */
    override fun onPaywallRequested(config: PaywallConfig?): Job = scope.launch(Dispatchers.Default) {
        eventBus.send(PaywallConfigEvent(config))
    }

    override fun showMessage(message: String): Job = scope.launch(Dispatchers.Default) {
        eventBus.send(SupportMessageEvent(message))
    }

    override fun openFallbackPaywall(config: PaywallConfig?): Job = scope.launch(Dispatchers.Default) {
        eventBus.send(PaywallConfigEvent(config))
    }

    override fun setLoading(isLoading: Boolean): Job = scope.launch(Dispatchers.Default) {
        stateFlow.update { it.copy(isInPurchaseFlow = isLoading) }
    }

    /**
     * Not launched: it suspends in the caller's coroutine until the send returns.
     */
    override suspend fun onPurchaseRestored() {
        eventBus.send(FetchOfferingsEvent)
    }

    override fun onRestoreRequested(): Job = scope.launch(Dispatchers.Default) {
        eventBus.send(RefreshOfferingsEvent)
    }

    override fun onPurchaseRequested(): Job = scope.launch(Dispatchers.Default) {
        eventBus.send(RestorePurchasesEvent)
    }

    /**
     * Both step hooks pass this view model to their lambda inside the launched coroutine.
     */
    override fun goToNextStep(): Job = scope.launch(Dispatchers.Default) {
        EmitFirstEventLambda(this@OfferViewModel).invoke()
    }

    override fun goToPreviousStep(): Job = scope.launch(Dispatchers.Default) {
        EmitSecondEventLambda(this@OfferViewModel).invoke()
    }
}
