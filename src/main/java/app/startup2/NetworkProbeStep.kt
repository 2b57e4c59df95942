package app.startup2

import kotlinx.coroutines.coroutineScope
import app.services.ScopeLauncher
import kotlinx.coroutines.CoroutineScope

class NetworkProbeStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Returns only after ScopeLauncher and its children finish, and a failure cancels the
        // rest.
        coroutineScope(ScopeLauncher(deps.networkProbe, null) as suspend CoroutineScope.() -> Unit)
    }
}
