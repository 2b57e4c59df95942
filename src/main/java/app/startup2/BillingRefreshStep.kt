package app.startup2

import kotlinx.coroutines.coroutineScope
import remoteconfig.RemoteConfigFetch

class BillingRefreshStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Suspends until RemoteConfigFetch and its child coroutines have all finished.
        coroutineScope(RemoteConfigFetch(deps.billing))
    }
}
