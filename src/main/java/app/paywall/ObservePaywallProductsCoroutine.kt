package app.paywall

import kotlinx.coroutines.flow.collectLatest

/**
 * 구매 목록이 바뀔 때마다 구매 상태를 다시 확인합니다.
 */
class ObservePaywallProductsCoroutine(
    val viewModel: PaywallViewModel
) {
    suspend fun run() {
        // collectLatest cancels an unfinished check when a newer purchase list arrives.
        viewModel.purchaseManager.value.activePurchases.collectLatest {
            SetupPaywallCoroutine(viewModel).run(it)
        }
    }
}
