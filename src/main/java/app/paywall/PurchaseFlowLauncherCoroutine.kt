/*
 * Runs a purchase for one BillingPurchaseRequest. It builds PurchaseParams2 with the host activity
 * and calls the fragment's PurchaseProcessor. It then reports the Either result to the view
 * model's success or failure callback.
 */
package app.paywall

import androidx.activity.ComponentActivity
import app.billing.offers.PurchaseParams2
import app.coroutines2.PurchaseProcessor
import either.EitherLeft
import either.EitherRight

/**
 * 결제 플로우를 시작하고 결과에 따라 성공 또는 실패 콜백을 호출합니다.
 */
class PurchaseFlowLauncherCoroutine(
    val fragment: PaywallFragment,
    val activity: ComponentActivity,
    val request: BillingPurchaseRequest
) {
    suspend fun run() {
        val billingViewModel = fragment.billingViewModelLazy.value as PurchaseProcessor
        val params = PurchaseParams2(
            activity,
            request.product,
            request.isPromotionOffer,
            request.paywallType,
            request.paywallId
        )

        // EitherRight means success and EitherLeft means failure; any other result calls neither
        // callback.
        when (billingViewModel(params)) {
            is EitherRight<*> -> {
                fragment.getViewModel().callbacks.value.onPurchaseSuccess()
            }
            is EitherLeft<*> -> {
                fragment.getViewModel().callbacks.value.onPurchaseFailed()
            }
        }
    }
}
