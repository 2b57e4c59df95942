/*
 * Fills ManageSubscriptionViewModel's state with localized screen texts and three answer options,
 * for use as a suspend block on a coroutine scope. Strings come from
 * outer.analytics.stringProvider. staticText and options are replaced together in one
 * compareAndSet, and every other field is kept from the previous state.
 */
package feature.subscription

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionManagementUpdate(private val outer: ManageSubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; invoke only delegates, so the object can be passed where a suspend
     * block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val stateFlow = outer.mutableState
        // Retries until the state was replaced without a concurrent change.
        while (true) {
            val previous = stateFlow.value
            // The strings are looked up again on every retry, and the new state is always copied
            // from the value read just above.
            val updated = with(outer.analytics.stringProvider) {
                val staticText = StaticText(
                    title = getStringByName("screen_subscription_management_title"),
                    ctaText = getStringByName("next"),
                    skipAheadText = getStringByName("jump_ahead_without_feedback"),
                )
                val options = listOf(
                    Option(SubscriptionOption.RENEWAL_DATE, getStringByName("screen_subscription_management_option_renewal_date")),
                    Option(SubscriptionOption.UNSUBSCRIBE, getStringByName("screen_subscription_management_option_cancel")),
                    Option(SubscriptionOption.EXPLORING, getStringByName("screen_subscription_management_option_explore")),
                )
                previous.copy(staticText = staticText, options = options)
            }
            if (stateFlow.compareAndSet(previous, updated)) {
                // Returning only after a successful swap keeps concurrent changes to other fields
                // from being overwritten.
                return
            }
        }
    }
}
