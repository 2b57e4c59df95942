/*
 * Sends NavigateBack through the view model's repository, and wraps that call as a suspend block
 * that ignores the scope it is given.
 */
package app.childage

import app.navigation.NavigateBack
import app.events.send
import kotlinx.coroutines.CoroutineScope

internal suspend fun AgeOnboardingViewModel.emitFirstEvent() {
    repository.send(NavigateBack)
}

/**
 * [emitFirstEvent] as a launchable block, started by AgeOnboardingViewModel.getSerializer.
 */
internal class EmitFirstEventLambda(private val owner: AgeOnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.emitFirstEvent()
}
