/*
 * Each class is a coroutine body for a PaywallViewModel action, a suspend function of
 * CoroutineScope that can be handed to launch. ProductRequest changes the cached screen state;
 * each other class emits exactly one event into the view model's eventFlow and keeps no state of
 * its own. The view model holds all shared state, so any of these can run more than once.
 */
package app.feature.paywall

import app.paywall2.PaywallConfig
import events.ContinueEvent
import events.FinishEvent
import events.RefreshOfferingsEvent
import events.RestorePurchasesEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import paywall.ShowPaywallWithOffer
import paywall.event.ShowToast

/**
 * startLoading: marks the purchase as running.
 */
class ProductRequest(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // update retries its lambda until no concurrent write intervenes, so other fields changed
        // meanwhile are kept and only isInPurchaseFlow is set.
        viewModel.stateCache.update { it.copy(isInPurchaseFlow = true) }
    }
}

/**
 * onPaywallRequested: opens the paywall of [config].
 */
class SelectProductCoroutine(val viewModel: PaywallViewModel, val config: PaywallConfig?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null config is passed into ShowPaywallWithOffer as it is.
        viewModel.eventFlow.emit(ShowPaywallWithOffer(config))
    }
}

/**
 * showMessage: shows [message].
 */
class ShowMessageCoroutine(val viewModel: PaywallViewModel, val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(ShowToast(message))
    }
}

/**
 * onRestoreRequested.
 */
class RestoreCoroutine(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(RefreshOfferingsEvent)
    }
}

/**
 * onPurchaseRequested.
 */
class PurchaseCoroutine(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event sent here is RestorePurchasesEvent, although this class comes under
        // onPurchaseRequested.
        viewModel.eventFlow.emit(RestorePurchasesEvent)
    }
}

/**
 * goToNextStep: leaves the paywall forward.
 */
class CloseCoroutine(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(ContinueEvent)
    }
}

/**
 * goToPreviousStep: leaves the paywall back.
 */
class ShowHelpCoroutine(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(FinishEvent)
    }
}
