package app.startup2

import app.account.ScopeFlowCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PrefetchStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // coroutineScope waits for ScopeFlowCoroutine and any coroutines it launches before returning.
        coroutineScope(ScopeFlowCoroutine(deps.prefetcher, null) as suspend CoroutineScope.() -> Unit)
    }
}
