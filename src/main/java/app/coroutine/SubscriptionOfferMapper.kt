/*
 * Looks up the subscription option for a plan and turns it into a SubscriptionProductInfo. A
 * resolver failure is returned to the caller as is. On success, the free, intro and full-price
 * phases are each converted. Any phase the option lacks stays null in the result.
 */
package app.coroutine

import app.pricing.convert
import app.purchase.SubscriptionOptionResolver
import app.purchase.SubscriptionParams
import billing.BillingError
import billing2.SubscriptionPlan
import billing2.SubscriptionProductInfo
import com.revenuecat.purchases.models.PricingPhase
import either.EitherLeft
import either.EitherRight
import either.Result
import usecase.UseCase

class SubscriptionOfferMapper(private val repository: SubscriptionOptionResolver) : UseCase(0) {

    suspend fun loadOffer(subscription: SubscriptionPlan): Result<BillingError, SubscriptionProductInfo> {
        // The plan is wrapped in SubscriptionParams before it reaches the resolver.
        return when (val result = repository.resolveOption(SubscriptionParams(subscription))) {
            is EitherLeft -> result
            is EitherRight -> {

                val option = result.value

                val free : PricingPhase? = option.freePhase
                val intro : PricingPhase? = option.introPhase
                val full : PricingPhase? = option.fullPricePhase

                // Null phases skip convert through the safe call, so a missing intro or free phase
                // still yields a successful result.
                EitherRight(
                    SubscriptionProductInfo(
                        free?.convert(),
                        intro?.convert(),
                        full?.convert()
                    )
                )
            }
        }
    }
}
