/*
 * Run by PurchaseSuccessCallback on Dispatchers.Default; emits SecondaryActionEvent on the view
 * model's navigator.
 */
package app.onboarding

import purchasesuccess.SecondaryActionEvent

class SubscribeSecondaryFlow(private val viewModel: BuiltinPurchaseSuccessViewModel) {
    suspend fun run() {
        viewModel.navigator.emit(SecondaryActionEvent)
    }
}
