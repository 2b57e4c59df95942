package subscription.cancellation

/** Source of the subscription-cancellation navigation events. */
typealias CancellationSource = data.SubscriptionRepository
