/*
 * Casts remoteConfig, declared as Logger2, to PurchaseSyncManager and runs reloadCoroutine on it
 * inside coroutineScope.
 */
package app.startup2

import kotlinx.coroutines.coroutineScope
import app.purchases.reloadCoroutine
import app.purchases.PurchaseSyncManager

class RemoteLoggerStep(private val deps: StartupDependencies) {
    suspend fun run() {
        coroutineScope { (deps.remoteConfig as PurchaseSyncManager).reloadCoroutine() }
    }
}
