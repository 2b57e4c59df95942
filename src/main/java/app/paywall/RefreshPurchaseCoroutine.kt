package app.paywall

import kotlinx.coroutines.delay

/**
 * 사용자가 요청한 구매 내역 복원을 수행하고 결과 메시지를 표시합니다.
 */
class RefreshPurchaseCoroutine(
    val viewModel: PaywallViewModel
) {
    suspend fun run() {
        viewModel.setLoading(true)

        // 구매 내역을 복원한 뒤 잠시 기다렸다가 상태를 확인합니다.
        viewModel.purchaseManager.value.restorePurchases("paywall_user_initiated")
        // The status is read one second after the restore request, not when the restore completes.
        delay(1000L)

        val isProOrTrial = viewModel.freeTrialCheck.value.isFreeTrial()
        val statusMessage = if (isProOrTrial) {
            viewModel.onPurchaseRestored()
            viewModel.strings.value.getStringByName("refresh_purchase_found")
        } else {
            viewModel.strings.value.getStringByName("refresh_purchase_not_found")
        }
        viewModel.showMessage(statusMessage)
        // Loading is cleared after the message in both branches.
        viewModel.setLoading(false)
    }
}
