/*
 * Backs the paywall screen. The UI state lives in stateCache, starting at PaywallUiState.DEFAULT,
 * and is exposed read-only through a ForwardingFlow. Each base-class hook (loading, purchasing,
 * restoring, closing, messages) launches a dedicated coroutine object on Dispatchers.Default
 * inside the given scope and hands it this view model. Those coroutine objects read and write the
 * state through the JVM fields. Screen taps arrive through callbacks, whose nine ActionHandlers
 * are told apart only by their index.
 */
package app.feature.paywall

import app.paywall2.PaywallConfig
import app.feature.paywall.PaywallActionHandler as ActionHandler
import events.FetchOfferingsEvent
import events.EventFlow
import app.flow.ForwardingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.paywall.PaywallViewModel as BasePaywallViewModel
import app.onboarding10.PaywallScreen as PaywallPlacement

class PaywallViewModel(
    scope: CoroutineScope,
    source: String,
    val mSource: PaywallConfig,
    val eventFlow: EventFlow,
    val repository: app.paywall3.PaywallViewModel,
) : BasePaywallViewModel(scope, mSource, source) {

    val stateCache = MutableStateFlow(PaywallUiState.DEFAULT)
    val uiStateFlow = ForwardingFlow(stateCache)

    /** The same two for the Java coroutine bodies and holders, which read them as fields. */
    @JvmField val mutableState = stateCache
    @JvmField val forwardingFlow = uiStateFlow

    /** Log-out confirmation and logged-out message (SessionViewModel.events), for the screen. */
    @JvmField val modelFlow = events.receiveAsFlow()
    @JvmField val callbacks = PaywallCallbacks(
        ActionHandler(this, 0),
        ActionHandler(this, 1),
        ActionHandler(this, 2),
        ActionHandler(this, 3),
        ActionHandler(this, 4),
        ActionHandler(this, 5),
        ActionHandler(this, 6),
        ActionHandler(this, 7),
        ActionHandler(this, 8)
    )

    init {
        // State collection is launched in the background before loadInitialState is called
        // directly on the constructing thread, so the constructor does not wait for the
        // collection.
        scope.launch(Dispatchers.Default) { collectPaywallState() }
        loadInitialState()
    }

    override fun startLoading(): Job {
        // Like every other Job-returning override here, it returns the launched Job so the caller
        // can cancel or join it.
        return scope.launch(Dispatchers.Default, block = ProductRequest(this))
    }

    override fun paywallId(): String {
        PaywallPlacement.WELCOME
        // The id is fixed and does not depend on the source or on mSource.
        return "builtin-paywall-landscape"
    }

    override fun onPaywallRequested(config: PaywallConfig?): Job {
        return scope.launch(Dispatchers.Default, block = SelectProductCoroutine(this, config))
    }

    override fun showMessage(message: String): Job {
        return scope.launch(Dispatchers.Default, block = ShowMessageCoroutine(this, message))
    }

    override fun openFallbackPaywall(config: PaywallConfig?): Job {
        return scope.launch(Dispatchers.Default, block = ProductLoader(this, config))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setLoading(enabled: Boolean): Job {
        // PaywallFlagUpdater is passed with null as its third argument, and it is cast to the
        // receiver-style block type that launch expects.
        return scope.launch(Dispatchers.Default, block = PaywallFlagUpdater(this, enabled, null) as suspend CoroutineScope.() -> Unit)
    }

    override suspend fun onPurchaseRestored() {
        // The function suspends until the shared eventFlow accepts the FetchOfferingsEvent.
        eventFlow.emit(FetchOfferingsEvent)
    }

    override fun onLabelLoaded(text: String) {
        // Retries until the state was swapped without a concurrent change
        var current: PaywallUiState
        do {
            // Suppose another coroutine flips isInPurchaseFlow between this read and the
            // compareAndSet. The swap then fails, and the loop reads the state again, so that
            // change is kept rather than overwritten by a copy of the stale value.
            current = stateCache.value
        } while (!stateCache.compareAndSet(current, current.copy(authButtonText = text)))
    }

    override fun onRestoreRequested(): Job {
        return scope.launch(Dispatchers.Default, block = RestoreCoroutine(this))
    }

    override fun onPurchaseRequested(): Job {
        return scope.launch(Dispatchers.Default, block = PurchaseCoroutine(this))
    }

    override fun goToNextStep(): Job {
        return scope.launch(Dispatchers.Default, block = CloseCoroutine(this))
    }

    override fun goToPreviousStep(): Job {
        return scope.launch(Dispatchers.Default, block = ShowHelpCoroutine(this))
    }
}
