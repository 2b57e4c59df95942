/*
 * Reaches the billing repository through two casts, which throw ClassCastException if the gate
 * holds other types. It then collects that repository's scope flow of lists and runs
 * ProcessListTask on each list with collectLatest.
 */
package app.services

import app.billing3.BillingRepository
import app.purchases.PurchaseSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadConfigTask: suspend (CoroutineScope) -> Unit {

    private val repository: SubscriptionGate

    constructor(repository: SubscriptionGate) {
        this.repository = repository
    }

    override suspend fun invoke(scope: CoroutineScope) {
        ((repository.repository as PurchaseSyncManager).configProvider as BillingRepository)
                .scope
                .collectLatest(ProcessListTask(repository))
    }
}
