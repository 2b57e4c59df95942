/*
 * Emits PrimaryActionEvent on the view model's navigator; invoke ignores its scope, so the object
 * can serve as a coroutine block.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import purchasesuccess.PrimaryActionEvent

class SubscribePurchaseFlow(private val viewModel: BuiltinPurchaseSuccessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.navigator.emit(PrimaryActionEvent)
    }
}
