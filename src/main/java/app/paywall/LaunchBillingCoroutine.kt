/*
 * Turns a chosen product into a BillingPurchaseRequest on the view model's event channel,
 * switching loading on first.
 */
package app.paywall

import app.paywall2.PaywallConfigType
import billing2.BillingProduct

class LaunchBillingCoroutine(
    val viewModel: PaywallViewModel,
    val product: BillingProduct
) {
    suspend fun run() {
        viewModel.setLoading(true)
        // Any context other than ONBOARDING, including a null config, marks the request as a
        // promotion offer.
        val isPromotion = viewModel.paywallConfig?.paywallContext !== PaywallConfigType.ONBOARDING
        val paywallType = viewModel.paywallType()
        val paywallId = viewModel.paywallId()
        viewModel.eventChannel.send(
            BillingPurchaseRequest(
                product = product,
                paywallType = paywallType,
                paywallId = paywallId,
                isPromotionOffer = isPromotion
            )
        )
    }
}
