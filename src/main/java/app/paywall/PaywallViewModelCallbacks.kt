/*
 * Callback object whose callbackKind picks one view-model action: 0 stops loading, 1 watches
 * purchases, 2 declines terms, and anything else accepts terms.
 */
package app.paywall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 뷰모델 콜백 동작을 종류별로 실행하는 함수 객체입니다.
 */
class PaywallViewModelCallbacks(
    val viewModel: PaywallViewModel,
    val callbackKind: Int
) : () -> Unit {
    override fun invoke() {
        when (callbackKind) {
            0 -> viewModel.setLoading(false)
            1 -> {
                // Runs on Dispatchers.Default in the view model's scope, collecting until the flow
                // ends or the scope is cancelled.
                viewModel.coroutineScope.launch(Dispatchers.Default) {
                    ObservePaywallProductsCoroutine(viewModel).run()
                }
            }
            2 -> viewModel.declineTerms()
            else -> viewModel.acceptTerms()
        }
    }
}
