package app.onboarding.deeplink

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched in the holder's scope: (re)loads the onboarding flow into the holder's UI state
 * (loadDeeplink). [completion] is the unused continuation slot of the launch call sites.
 */
class DeeplinkLaunchCoroutine(
    private val holder: DeeplinkStateHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.loadDeeplink()
    }
}
