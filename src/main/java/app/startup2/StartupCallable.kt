package app.startup2

import arguments.AuthArg
import app.ui.auth.AuthComponents
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning.ScreenPersonalizedMelreRixFragment
import app.feature.quaridex.QuaridexFormCallbacks
import gg.O_2
import kotlinx.coroutines.launch
import login.LoginFlow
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
            deps.scope.launch(O_2.a) { HeartbeatStep(deps).run() }
            Unit
        }
        1 -> {
            val owner = arg as yg.d_2
            Ag.b_2(m0.c_2.m("kotlinx.serialization.Polymorphic", Ag.c_2.d, emptyArray(), Ag.h_2(owner, 24)), owner.a)
        }
        // Uses only the first list element, so an empty list throws.
        2 -> ((arg as ArrayList<*>)[0] as cg.l_2).e()
        3 -> {
            val fragment = arg as LoginAuthenticationFragment
            val stepId = AuthComponents.getArgument(AuthArg.StepId, fragment)
            val loginContext = AuthComponents.getArgument(AuthArg.LoginContext, fragment)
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
            parametersOf(AuthComponents.getArgument(AuthArg.StepId, fragment))
        }
    }

}
