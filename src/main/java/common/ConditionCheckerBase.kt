package common

/**
 * Checks the display conditions of a card described by [P]: the subscription it requires and
 * whether all of its conditions hold.
 */
abstract class ConditionCheckerBase<P> {
    /** The subscription will not renew. */
    abstract suspend fun isNotSubscribedMonthly(): Boolean

    abstract suspend fun isSubscriptionMonthly(): Boolean

    abstract suspend fun isSubscriptionYearly(): Boolean

    /** True when every condition of [params] holds (no conditions: true). */
    abstract suspend fun allConditionsMet(params: P): Boolean
}
