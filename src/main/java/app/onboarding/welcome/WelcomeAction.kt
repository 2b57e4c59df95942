package app.onboarding.welcome

import app.session.SessionManager
import events.SecondEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One action class shared by several callbacks; [kind] selects which one runs.
class WelcomeAction(
    private val owner: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The cast depends on kind: 0 and 1 need the view model, any other value a SessionManager;
        // a mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val vm = owner as OnboardingWelcomeViewModel
                vm.scope.launch(Dispatchers.Default) { vm.events.emit(SecondEvent) }
            }

            1 -> (owner as OnboardingWelcomeViewModel).loadWelcome()
            else -> (owner as SessionManager).refreshSession()
        }
    }
}
