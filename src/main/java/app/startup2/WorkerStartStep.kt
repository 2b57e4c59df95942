package app.startup2

import auth.WorkerStart
import kotlinx.coroutines.coroutineScope

class WorkerStartStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // coroutineScope returns only after WorkerStart and all of its child coroutines finish.
        coroutineScope(WorkerStart(deps.worker))
    }
}
