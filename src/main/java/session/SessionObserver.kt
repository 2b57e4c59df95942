/*
 * Feeds every auth-state value from the client to a SessionCollector; collectLatest cancels an
 * unfinished refresh when a newer state arrives.
 */
package session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SessionObserver(private val repository: AuthRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val collector = SessionCollector(repository)
        repository.service.authStateFlow.collectLatest { collector(it) }
    }
}
