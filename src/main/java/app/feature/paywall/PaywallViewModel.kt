package app.feature.paywall

import app.paywall2.PaywallConfig
import events.EventFlow
import paywall.event.PaywallEvent
import app.flow.ForwardingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.ErrorLogger
import paywall.BasePaywallViewModel
import placement.PaywallPlacement

class PaywallViewModel(
    scope: CoroutineScope,
    source: String,
    val mSource: PaywallConfig,
    val eventFlow: EventFlow,
    val errorLogger: ErrorLogger,
) : BasePaywallViewModel(scope, mSource, source) {

    /**
     * Starts from PaywallUiState.DEFAULT; uiStateFlow exposes this same state through
     * ForwardingFlow.
     */
    val stateCache = MutableStateFlow(PaywallUiState.DEFAULT)
    val uiStateFlow = ForwardingFlow(stateCache)
    /**
     * The argument order pairs each position with handler index 0 through 8.
     */
    val repository = PaywallCallbacks(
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
        // The state collector runs on Dispatchers.Default for as long as the scope lives; init
        // does not wait for it.
        scope.launch(Dispatchers.Default, block = StateCollector(this))
        loadProducts()
    }

    /**
     * Each request launches its own coroutine on Dispatchers.Default and returns the Job, so
     * callers can cancel or join it.
     */
    override fun onProductsRequested(): Job {
        return scope.launch(Dispatchers.Default, block = ProductRequest(this))
    }

    override fun paywallName(): String {
        PaywallPlacement.WELCOME
        return "builtin-paywall-landscape"
    }

    override fun onPaywallRequested(config: PaywallConfig?): Job {
        return scope.launch(Dispatchers.Default, block = SelectProductCoroutine(this, config))
    }

    override fun onMessageRequested(message: String): Job {
        return scope.launch(Dispatchers.Default, block = ShowMessageCoroutine(this, message))
    }

    override fun onFallbackRequested(config: PaywallConfig?): Job {
        return scope.launch(Dispatchers.Default, block = ProductLoader(this, config))
    }

    override fun onFlagChanged(enabled: Boolean): Job {
        return scope.launch(Dispatchers.Default, block = PaywallFlagUpdater(this, enabled))
    }

    override suspend fun onEvent() {
        eventFlow.emit(PaywallEvent)
    }

    override fun setStaticText(text: String) {
        // Retries until the state was swapped without a concurrent change
        var current: PaywallUiState
        // Each retry rereads the latest value, so a concurrent change to other fields is kept
        // rather than overwritten.
        do {
            current = stateCache.value
        } while (!stateCache.compareAndSet(current, current.copy(authButtonText = text)))
    }

    override fun onRestoreRequested(): Job {
        return scope.launch(Dispatchers.Default, block = RestoreCoroutine(this))
    }

    override fun onPurchaseRequested(): Job {
        return scope.launch(Dispatchers.Default, block = PurchaseCoroutine(this))
    }

    override fun onCloseRequested(): Job {
        return scope.launch(Dispatchers.Default, block = CloseCoroutine(this))
    }

    override fun onHelpRequested(): Job {
        return scope.launch(Dispatchers.Default, block = ShowHelpCoroutine(this))
    }
}
