/*
 * Turns authentication events from the repository's channel into calls on the onboarding flow. The
 * handler is registered through NavigationUtils.dispatch with the activity. eventFlow exposes the
 * event channel, and handleEvent maps each event type to a router action.
 */
package app.navigation3

import app.auth.AuthEvent
import app.auth.AuthStatusChanged
import app.auth.LoginFailed
import app.auth.LoginSucceeded
import app.auth.PrivacyPolicyClicked
import app.auth.TermsClicked
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.navigation6.OnboardingFlow
import app.onboarding10.PaywallScreen
import app.utils.NavigationUtils
import session.AuthRepository
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.flow.receiveAsFlow

class AuthResultHandler(
    private val authRepository: AuthRepository,
    private val router: OnboardingFlow
) : NavigationHandler<AuthEvent> {

    override fun attach(activity: MainActivity, callback: NavigationCallback) {
        NavigationUtils.dispatch(this, activity)
    }

    /**
     * receiveAsFlow lets collectors share the channel, so each event is received by only one
     * collector.
     */
    override fun eventFlow() = authRepository.eventChannel.receiveAsFlow()

    override suspend fun handleEvent(activity: MainActivity, event: AuthEvent) {
        when (event) {
            is LoginSucceeded -> {
                router.refreshState()
            }

            is LoginFailed -> {
                router.handleLoginFailure()
            }

            is AuthStatusChanged -> {
                // A status change takes the same path as a failed login.
                router.handleLoginFailure()
            }

            // These two events are matched by equality rather than by type, and each emits the
            // matching paywall screen state.
            PrivacyPolicyClicked -> {
                router.emitState(PaywallScreen.PRIVACY_POLICY)
            }

            TermsClicked -> {
                router.emitState(PaywallScreen.TERMS_OF_SERVICE)
            }
        }
    }
}
