package subscriptionnavigation

/**
 * The subscription management dashboard was closed.
 */
object SubscriptionNavigationEvent
