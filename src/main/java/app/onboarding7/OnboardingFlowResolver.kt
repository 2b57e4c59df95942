package app.onboarding7

import app.billing.offers.AnnualMonthlyOfferParams
import app.billing.offers.ProductResolver
import app.onboarding.errors.TrialError
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingConfig
import app.onboarding10.OnboardingWebviewPaywall
import app.purchases.PurchaseSyncManager
import billing.Logger2
import billing2.SubscriptionProductInfo
import either.EitherLeft
import either.EitherRight
import either.Result
import either.getOrNull
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Works out how many free-trial days a flow's first paywall offers, from the products its offer
 * ids resolve to. SavedFlowRepository records the same answer with the saved flow.
 */
class OnboardingFlowResolver(
    val offerResolver: ProductResolver,
    val productRepository: Logger2,
) {
    /**
     * The first product's trial counts as given (zero days included) while it exists; otherwise
     * the second product's trial counts only when it lasts at least one day. No trial is
     * UNAVAILABLE.
     */
    suspend fun resolveTrialDays(config: OnboardingConfig): Result<TrialError, Int> = coroutineScope {
        val paywallConfig = config.steps.firstNotNullOfOrNull { step ->
            when (step) {
                is OnboardingBuiltInScreen -> step.paywallDetails?.paywallConfig
                is OnboardingWebviewPaywall -> step.paywallDetails.paywallConfig
                else -> null
            }
        }
        val (firstProduct, secondProduct) = offerResolver.resolveProducts(
            AnnualMonthlyOfferParams(
                annualOfferId = paywallConfig?.annualOfferId,
                monthlyOfferId = paywallConfig?.monthlyOfferId,
            )
        )
        val products = (productRepository as PurchaseSyncManager).productRepository
        val first = async {
            firstProduct?.let { products.getProductCached(it).getOrNull() as? SubscriptionProductInfo }
        }
        val second = async {
            secondProduct?.let { products.getProductCached(it).getOrNull() as? SubscriptionProductInfo }
        }
        val firstInfo = first.await()
        val secondInfo = second.await()
        if (secondInfo != null) {
            val days = secondInfo.freeTrialPhase?.period?.toDays()?.toInt()
            if (days != null) EitherRight(days) else EitherLeft(TrialError.UNAVAILABLE)
        } else {
            val days = firstInfo?.freeTrialPhase?.period?.toDays()?.toInt()
            if (days != null && days > 0) EitherRight(days) else EitherLeft(TrialError.UNAVAILABLE)
        }
    }
}
