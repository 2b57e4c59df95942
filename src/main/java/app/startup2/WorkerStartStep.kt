package app.startup2

import session.SessionObserver
import kotlinx.coroutines.coroutineScope

class WorkerStartStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // coroutineScope returns only after SessionObserver and all of its child coroutines finish.
        coroutineScope { SessionObserver(deps.worker)(this) }
    }
}
