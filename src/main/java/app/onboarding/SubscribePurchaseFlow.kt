package app.onboarding

import purchasesuccess.PrimaryActionEvent

/**
 * run suspends, so it must be called from a coroutine. It emits one PrimaryActionEvent per call.
 */
class SubscribePurchaseFlow(private val viewModel: BuiltinPurchaseSuccessViewModel) {
    suspend fun run() {
        viewModel.navigator.emit(PrimaryActionEvent)
    }
}
