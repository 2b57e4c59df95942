/*
 * Collects the auth repository's state flow and gives each value to a new SessionStateHandler;
 * collectLatest cancels an unfinished handler when a newer state arrives.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SessionStateCollector(
    private val viewModel: SessionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authState = viewModel.authRepository.stateFlow
        authState.collectLatest { SessionStateHandler(viewModel)(it) }
    }
}
