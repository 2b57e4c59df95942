package promocard

/**
 * A condition a promo card's "conditions" list names; a card is shown only when all hold
 * (zalviza.promo.PromoConditionChecker).
 */
abstract class PromoCondition

/** The user has a yearly subscription ("subscriptionYearly"). */
object SubscriptionYearlyCondition : PromoCondition()

/** The user has a monthly subscription ("subscriptionMonthly"). */
object SubscriptionMonthlyCondition : PromoCondition()

/** The subscription will not renew ("subscriptionAutoRenewalDisabled"). */
object AutoRenewalDisabledCondition : PromoCondition()

/** The user has not requested the Quaridex yet ("hasNotRequestedQuaridex"). */
object QuaridexNotRequestedCondition : PromoCondition()
