/*
 * Delegates to the auth client's token refresh.
 */
package session

import kotlinx.coroutines.CoroutineScope

class SessionRefresher(private val repository: AuthRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.service.refreshToken()
    }
}
