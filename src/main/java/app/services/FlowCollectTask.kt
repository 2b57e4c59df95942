/*
 * Collects the gate's profile flow and runs StartupTask on each value; collectLatest cancels an
 * unfinished run when a newer value arrives.
 */
package app.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FlowCollectTask: suspend (CoroutineScope) -> Unit {

    private val repository: SubscriptionGate

    constructor(repository: SubscriptionGate) {
        this.repository = repository
    }

    override suspend fun invoke(scope: CoroutineScope) {
        repository.config.profileFlow.collectLatest(StartupTask(repository))
    }
}
