/*
 * Runs the repository's user id observation in a child scope, suspending the caller meanwhile.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.startAccount(owner: AccountViewModel) {
    owner.repository.let { repository ->
        coroutineScope {
            repository.observeUserId()
        }
    }
}
