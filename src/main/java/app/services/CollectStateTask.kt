/*
 * Collects the gate's purchase state flow and runs RefreshTask on each state; collectLatest
 * cancels an unfinished refresh when a newer state arrives.
 */
package app.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectStateTask: suspend (CoroutineScope) -> Unit {

    private val repository: SubscriptionGate

    constructor(repository: SubscriptionGate) {
        this.repository = repository
    }

    override suspend fun invoke(scope: CoroutineScope) {
        repository.purchases.stateFlow.collectLatest(RefreshTask(repository))
    }
}
