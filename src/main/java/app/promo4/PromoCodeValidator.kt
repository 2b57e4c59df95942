/*
 * Turns a promo code into a paywall configuration. The fetched offer's subscription offer id goes
 * into a built-in annual offer config tagged with the promo-code context. That config is returned
 * only if the eligibility use case answers with a right value, and a left result from either step
 * is returned unchanged.
 */
package app.promo4

import app.paywall2.BuiltInAnnualOffer
import app.paywall2.PaywallConfig
import app.paywall2.PaywallConfigType
import app.promo.PromoCodeFetcher
import usecase.UseCase as ResultUseCase
import either.EitherLeft
import either.EitherRight
import either.Result
import paywall3.PaywallEligibilityUseCase
import paywall3.PaywallParams
import app.paywall2.singletons.BuiltInAnnualOffer
class PromoCodeValidator(
    private val promoRepo: PromoCodeFetcher,
    private val purchaseUseCase: PaywallEligibilityUseCase,
) : ResultUseCase(0) {

    suspend operator fun invoke(promoParams: PromoParams): Result<*, PaywallConfig> {
        return when (val result = promoRepo.findPromoCode(promoParams.promoCode)) {
            is EitherLeft -> result

            is EitherRight -> {
                val promoCodeOffer = result.value
                val paywallConfig = PaywallConfig(
                    paywall = BuiltInAnnualOffer,
                    annualOfferId = promoCodeOffer.subscriptionOfferId,
                    paywallContext = PaywallConfigType.PROMO_CODE,
                )

                // The eligibility check's own success value is discarded, and the config built
                // above is what gets wrapped and returned.
                when (val eligibility = purchaseUseCase(PaywallParams(paywallConfig, false))) {
                    is EitherRight -> EitherRight(paywallConfig)
                    is EitherLeft -> eligibility
                }
            }
        }
    }
}
