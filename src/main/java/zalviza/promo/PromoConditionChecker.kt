/*
 * Decides whether a promo card's conditions all hold by mapping each condition to a check on
 * billing, the resolved subscription tier or a remote config flag. allConditionsMet is the entry
 * point and calls the check methods. Each check calls its repository again every time it is used,
 * so two conditions on the same card resolve the tier twice.
 */
package zalviza.promo

import app.billing.offers.OffersAvailability
import app.billing.offers.TierResolver
import app.keys.AnalyticsTracker
import app.ui2.UiHelpers
import billing2.SubscriptionType
import common.ConditionCheckerBase
import quaridex.QuaridexRequestTracker as RemoteConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import promocard.AutoRenewalDisabledCondition
import promocard.InvalidCondition
import promocard.QuaridexNotRequestedCondition
import promocard.PromoCardException
import promocard.SubscriptionMonthlyCondition
import promocard.SubscriptionYearlyCondition

class PromoConditionChecker @Inject constructor(
    private val billingRepository: OffersAvailability,
    private val remoteConfig: RemoteConfigRepository,
    private val subscriptionRepository: TierResolver,
    private val analytics: AnalyticsTracker
) : ConditionCheckerBase<PromoCardParams>() {

    suspend fun isPromoCardEligible(): Boolean {
        // Only the flow's first value is read; any value other than true makes the card eligible.
        return remoteConfig.flagFlow.first() != true
    }

    override suspend fun isNotSubscribedMonthly(): Boolean {
        // True whenever there is no renewing purchase, whatever the subscription tier.
        return !billingRepository.hasRenewingPurchase()
    }

    override suspend fun isSubscriptionMonthly(): Boolean {
        // Each call resolves the tier again rather than reusing an earlier result.
        return subscriptionRepository.resolveTier() == SubscriptionType.SUBSCRIPTION_MONTHLY
    }

    override suspend fun isSubscriptionYearly(): Boolean {
        return subscriptionRepository.resolveTier() == SubscriptionType.SUBSCRIPTION_YEARLY
    }

    override suspend fun allConditionsMet(promoCardParams: PromoCardParams): Boolean {
        val conditions = promoCardParams.promoCard.conditions
        // A card with no conditions is always eligible.
        if (conditions.isEmpty()) return true

        // all() stops at the first false, so later conditions are never checked and their
        // repository calls never run. An invalid condition that comes after a failing one is
        // therefore never logged.
        return conditions.all { condition ->
            when (condition) {
                is AutoRenewalDisabledCondition -> isNotSubscribedMonthly()
                is SubscriptionMonthlyCondition -> isSubscriptionMonthly()
                // These two branches match by equality with a single value instead of by type,
                // unlike the is-checks above.
                SubscriptionYearlyCondition -> isSubscriptionYearly()
                QuaridexNotRequestedCondition -> isPromoCardEligible()
                is InvalidCondition -> {
                    // An unknown condition is reported and makes the card ineligible
                    analytics.logNonFatalException(UiHelpers.getShortClassName(this), PromoCardException("Promo card ${promoCardParams.promoCard.id} contains invalid condition: ${condition.condition}"))
                    false
                }
                // PromoCondition is not sealed; no other condition type is ever built.
                else -> false
            }
        }
    }
}
