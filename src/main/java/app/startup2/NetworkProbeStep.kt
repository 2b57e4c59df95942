package app.startup2

import kotlinx.coroutines.coroutineScope
import subscription.SubscriptionCheck

class NetworkProbeStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Returns only after SubscriptionCheck and its children finish, and a failure cancels the
        // rest.
        coroutineScope(SubscriptionCheck(deps.networkProbe))
    }
}
