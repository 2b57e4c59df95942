package feature.subscription

/**
 * The answers of the subscription management survey, in the order the dashboard lists them.
 */
enum class SubscriptionOption {
    RENEWAL_DATE,
    UNSUBSCRIBE,
    EXPLORING,
}
