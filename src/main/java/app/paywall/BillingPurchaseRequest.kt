/*
 * Carries the product and paywall details that LaunchBillingCoroutine sends and
 * PaywallEventCollectorCoroutine turns into a purchase flow.
 */
package app.paywall

import billing2.BillingProduct

/**
 * 결제 플로우 시작에 필요한 매개변수를 담은 이벤트입니다.
 */
data class BillingPurchaseRequest(
    val product: BillingProduct,
    val paywallType: String?,
    val paywallId: String,
    val isPromotionOffer: Boolean
) : PaywallEvent {
    /**
     * Folds each field in with a multiplier of 31; a null paywallType counts as 0.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = result * 31 + isPromotionOffer.hashCode()
        result = result * 31 + (paywallType?.hashCode() ?: 0)
        result = result * 31 + paywallId.hashCode()
        return result
    }

    /**
     * Logs and debug output show this label, not the class name.
     */
    override fun toString(): String =
        "LaunchBillingFlow(product=$product, isPromotionOffer=$isPromotionOffer, paywallType=$paywallType, paywallId=$paywallId)"
}
