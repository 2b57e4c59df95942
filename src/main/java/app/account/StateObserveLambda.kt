/*
 * Re-resolves user id and profile on each auth state; newer states cancel unfinished work.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeState(owner: AccountViewModel) {
    owner.api.let { api ->
        api.stateFlow.collectLatest { owner.collectState(it) }
    }
}
