package feature.subscription

import subscriptionnavigation.SubscriptionNavigationEvent

/**
 * Each call sends one SubscriptionNavigationEvent through the owner's repository.
 */
class SubscriptionWaiter(private val owner: ManageSubscriptionViewModel) {
	suspend fun invokeSuspend() {
		owner.repository.send(SubscriptionNavigationEvent)
	}
}
