package app.startup2

import kotlinx.coroutines.coroutineScope

class BillingRefreshStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Suspends until the updates load (loadUpdates) and its child coroutines have all finished.
        coroutineScope { deps.billing.loadUpdates() }
    }
}
