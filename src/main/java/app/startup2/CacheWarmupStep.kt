/*
 * Runs AnalyticsInitCoroutine with a kind-0 StartupCallable, which launches HeartbeatStep, inside
 * coroutineScope.
 */
package app.startup2

import app.keys.AnalyticsInitCoroutine
import kotlinx.coroutines.coroutineScope

class CacheWarmupStep(private val deps: StartupDependencies) {
    suspend fun run() {
        coroutineScope { AnalyticsInitCoroutine(deps.storage, StartupCallable(0, deps)).invokeSuspend(this) }
    }
}
