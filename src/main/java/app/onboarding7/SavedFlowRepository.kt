/*
 * Records which predefined onboarding flow was chosen and whether its paywall offers a free trial,
 * then logs that choice. saveFlow reads the first paywall config among the flow's steps and
 * resolves its offer IDs into two product IDs. It then fetches both cached products at the same
 * time and derives a trial length in days from whichever products came back.
 */
package app.onboarding7

import analytics.CommonAnalytics
import analytics.OnboardingConfig
import app.billing.offers.AnnualMonthlyOfferParams
import app.keys.AnalyticsTracker
import app.onboarding.errors.TrialError
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingWebviewPaywall
import app.onboarding10.PredefinedFlow
import app.purchases.PurchaseSyncManager
import billing2.SubscriptionProductInfo
import either.EitherLeft
import either.EitherRight
import either.Result
import either.getOrNull
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Saves the chosen onboarding flow together with whether a free trial is offered for it,
 * and logs an analytics event.
 */
public class SavedFlowRepository(
    private val flowStore: OnboardingConfig,
    private val eventTracker: AnalyticsTracker,
    private val source: OnboardingFlowResolver,
) {

    /**
     * Exceptions thrown by the product lookups propagate out of here, and then nothing is saved or
     * logged.
     */
    public suspend fun saveFlow(config: PredefinedFlow) {
        val name = config.id

        // First paywall configuration found among the flow's screens.
        val paywallConfig = config.steps.firstNotNullOfOrNull { screen ->
            when (screen) {
                is OnboardingBuiltInScreen -> screen.paywallDetails?.paywallConfig
                is OnboardingWebviewPaywall -> screen.paywallDetails.paywallConfig
                else -> null
            }
        }

        // coroutineScope waits for both lookups and cancels the other one if one fails. Its value
        // is the trial result built below.
        val hasTrial = coroutineScope {
            val offerIds = AnnualMonthlyOfferParams(
                annualOfferId = paywallConfig?.annualOfferId,
                monthlyOfferId = paywallConfig?.monthlyOfferId,
            )
            // A null resolved ID skips its lookup and leaves that product null.
            val (primaryId, secondaryId) = source.offerResolver.resolveProducts(offerIds)

            val annualProductDeferred = async {
                // Requires source.productRepository to be a PurchaseSyncManager, or this cast
                // throws.
                val store = primaryId?.let { (source.productRepository as PurchaseSyncManager).productRepository.getProductCached(it) }
                // A failed lookup, or a product that is not a SubscriptionProductInfo, counts as
                // absent.
                store?.getOrNull() as? SubscriptionProductInfo
            }
            val monthlyProductDeferred = async {
                val store = secondaryId?.let { (source.productRepository as PurchaseSyncManager).productRepository.getProductCached(it) }
                store?.getOrNull() as? SubscriptionProductInfo
            }

            val primaryProduct = annualProductDeferred.await()
            val secondaryProduct = monthlyProductDeferred.await()
            // The secondary product's trial wins when present; the primary one only counts if positive.
            val freeTrialDuration: Result<TrialError, Int> =
                if (primaryProduct != null && secondaryProduct != null) {
                    // When both products are present, only the secondary one's trial is read, and
                    // a missing trial phase gives UNAVAILABLE.
                    val dayCount = secondaryProduct.freeTrialPhase?.period?.toDays()?.toInt()
                    dayCount?.let { EitherRight(it) } ?: EitherLeft(TrialError.UNAVAILABLE)
                } else if (primaryProduct == null && secondaryProduct != null) {
                    val dayCount = secondaryProduct.freeTrialPhase?.period?.toDays()?.toInt()
                    dayCount?.let { EitherRight(it) } ?: EitherLeft(TrialError.UNAVAILABLE)
                } else {
                    // Reached when there is no secondary product. With no primary product either,
                    // the result stays UNAVAILABLE.
                    var result: Result<TrialError, Int> = EitherLeft(TrialError.UNAVAILABLE)
                    if (primaryProduct != null && secondaryProduct == null) {
                        val days = primaryProduct.freeTrialPhase?.period?.toDays()?.toInt()
                        if (days != null) result = EitherRight(days)
                    }
                    // A 7-day primary trial passes as Right(7), and a 0-day one becomes
                    // UNAVAILABLE.
                    when (result) {
                        is EitherRight ->
                            if (result.value <= 0) EitherLeft(TrialError.UNAVAILABLE) else EitherRight(result.value)
                        is EitherLeft -> result
                    }
                }
            freeTrialDuration
        }
        // Only whether a day count exists is stored, not its length.
        val trialExpected = hasTrial.getOrNull() != null
        flowStore.savedFlow = CommonAnalytics(name, trialExpected)
        val analyticsParams = mapOf("PPVP-SavedFlowName" to name)
        eventTracker.logAnalyticsEvent("saved_onboarding_flow", analyticsParams)
    }
}
