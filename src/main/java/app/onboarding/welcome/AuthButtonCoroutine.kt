package app.onboarding.welcome

import app.session.LogOutConfirmationCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Auth button of the welcome screen: a signed-in user is asked to confirm the log-out; anyone
 * else is sent to the login step (WelcomeViewModelImpl.process, on the welcome bus).
 */
class AuthButtonCoroutine(
    private val owner: OnboardingWelcomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.taskStore.isSignedIn()) {
            LogOutConfirmationCollector(owner)(scope)
        } else {
            owner.process()
        }
    }
}
