/*
 * When invoked as a suspend block, emits the SubscriptionNavigationEvent object through the
 * owner's repository and ignores the scope argument.
 */
package feature.subscription

import kotlinx.coroutines.CoroutineScope
import subscriptionnavigation.SubscriptionNavigationEvent

class SubscriptionWaiter(private val owner: ManageSubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

	suspend fun invokeSuspend() {
		owner.repository.emit(SubscriptionNavigationEvent)
	}
}
