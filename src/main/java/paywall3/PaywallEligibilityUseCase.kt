/*
 * Decides whether a paywall may be shown, returning MissingPaywallConfig when there is no config.
 * Otherwise it asks the promo offer resolver about the monthly and then the annual offer, and
 * succeeds if either resolves to Right. When neither does, it logs an analytics event with the
 * paywall context and both offer IDs, then fails with LoginStrings.
 */
package paywall3

import app.billing.offers.OfferParams
import app.billing.offers.PromoOfferResolver
import app.keys.AnalyticsTracker
import app.onboarding.collect.ErrorResource
import either.EitherLeft
import either.EitherRight
import either.Result

public class PaywallEligibilityUseCase(
    private val offerRepository: PromoOfferResolver,
    private val analytics: AnalyticsTracker,
) {
    public suspend operator fun invoke(
        params: Params,
    ): Result<ErrorResource, Unit> {
        val paywallConfig = params.paywallConfig
            ?: return EitherLeft(MissingPaywallConfig(null))

        // Only whether the outcome is Right matters; the resolved offer is discarded. Both lookups
        // always run, even when the monthly one already succeeded.
        val isMonthlyEligible =
            offerRepository
                .resolvePromoOffer(
                    OfferParams(
                        offerId = paywallConfig.monthlyOfferId,
                        ignorePreviousOffers = params.ignorePreviousOffers,
                    ),
                ) is EitherRight<*>
        val isAnnualEligible =
            offerRepository
                .resolvePromoOffer(
                    OfferParams(
                        offerId = paywallConfig.annualOfferId,
                        ignorePreviousOffers = params.ignorePreviousOffers,
                    ),
                ) is EitherRight<*>

        if (isMonthlyEligible || isAnnualEligible) {
            return EitherRight(Unit)
        }

        analytics.logAnalyticsEvent(
            "user_not_eligible_for_paywall",
            mapOf(
                "paywall_context" to paywallConfig.paywallContext.name,
                "monthly_offer_id" to paywallConfig.monthlyOfferId,
                "annual_offer_id" to paywallConfig.annualOfferId,
            ),
        )

        return EitherLeft(LoginStrings)
    }
}
