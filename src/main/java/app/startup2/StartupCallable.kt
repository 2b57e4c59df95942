package app.startup2

import com.zenladex.feature.authentication.login.LoginAuthenticationFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning.ScreenPersonalizedMelreRixFragment
import app.feature.quaridex.QuaridexFormCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login.LoginContext as LoginFlow
import org.koin.core.parameter.parametersOf

// Runs one of several unrelated callbacks, chosen by [kind], against [arg].
class StartupCallable(
    private val kind: Int,
    private val arg: Any?,
) : () -> Any? {

    /**
     * Casts arg to the type each kind expects; a mismatched pair throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val deps = arg as StartupDependencies
            // Starts the heartbeat on deps.scope and returns right away without waiting for it.
            deps.scope.launch(Dispatchers.Default) { HeartbeatStep(deps).run() }
            Unit
        }
        // Kinds 1 and 2 were library bodies (a kotlinx.serialization polymorphic descriptor and a
        // stdlib helper) merged into this group by R8; the app never asks for them.
        3 -> {
            val fragment = arg as LoginAuthenticationFragment
            val stepId = fragment.arguments?.getString("stepId")
            val loginContext = fragment.arguments?.getString("loginContext")
            // A missing or unknown login context, or a failing lookup, falls back to
            // LoginFlow.ONBOARDING.
            parametersOf(
                stepId,
                loginContext?.let { key ->
                    runCatching { LoginFlow.entries.firstOrNull { it.id == key } }.getOrNull()
                } ?: LoginFlow.ONBOARDING,
            )
        }
        4 -> {
            val callbacks = arg as QuaridexFormCallbacks
            callbacks.onCloseClicked()
            Unit
        }
        else -> {
            val fragment = arg as ScreenPersonalizedMelreRixFragment
            parametersOf(fragment.arguments?.getString("stepId"))
        }
    }

}
