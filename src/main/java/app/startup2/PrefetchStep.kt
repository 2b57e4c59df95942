package app.startup2

import account.AccountLoad
import kotlinx.coroutines.coroutineScope

class PrefetchStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // coroutineScope waits for AccountLoad and any coroutines it launches before returning.
        coroutineScope(AccountLoad(deps.prefetcher))
    }
}
