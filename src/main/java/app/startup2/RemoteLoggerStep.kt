package app.startup2

import kotlinx.coroutines.coroutineScope
import purchase.PurchaseSync
import app.purchases.PurchaseSyncManager

class RemoteLoggerStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Throws ClassCastException unless deps.remoteConfig is a PurchaseSyncManager at runtime.
        coroutineScope(PurchaseSync(deps.remoteConfig as PurchaseSyncManager))
    }
}
