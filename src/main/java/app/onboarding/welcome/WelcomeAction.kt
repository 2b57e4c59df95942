package app.onboarding.welcome

import app.onboarding.events.CloseClickedEvent as SecondEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One action class shared by several callbacks; [kind] selects which one runs.
class WelcomeAction(
    private val owner: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Every kind needs the view model (WelcomeCallbacks: 0 close, 1 CTA, other auth button); a
        // mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val vm = owner as OnboardingWelcomeViewModel
                vm.scope.launch(Dispatchers.Default) { vm.repository.emit(SecondEvent) }
            }

            1 -> (owner as OnboardingWelcomeViewModel).serializer
            else -> (owner as OnboardingWelcomeViewModel).let { vm -> vm.scope.launch(Dispatchers.Default) { AuthButtonCoroutine(vm)(this) } }
        }
    }
}
