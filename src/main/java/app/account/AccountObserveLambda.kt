/*
 * Refreshes the profile per user id value; a newer value cancels an unfinished refresh.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeAccount(owner: AccountViewModel) {
    owner.repository.let { repository ->
        repository.userIdFlow.collectLatest { owner.collectAccount(it) }
    }
}
