package report

import app.deeplink.SessionReadyObserver
import app.onboarding.deeplink.DeeplinkStateHolder

/**
 * Run when MainActivity resumes: a deeplink that arrived while the app was away is routed now if
 * Unity is in front (SessionReadyObserver). [completion] is the unused continuation slot of the
 * launch call site.
 */
class ReportResumeCoroutine(
    private val holder: DeeplinkStateHolder,
    completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        SessionReadyObserver(holder.router)(holder.screenState.events.value)
    }
}
