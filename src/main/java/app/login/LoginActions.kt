package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Actions of the login screen; [kind] selects which one runs on [holder]. */
class LoginActions(
    private val holder: LoginStateHolder,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind 1 runs onComplete on the calling thread. The others launch on Dispatchers.Default in
     * the holder's scope and return at once.
     */
    override fun invoke() {
        when (kind) {
            0 -> holder.scope.launch(Dispatchers.Default) { holder.submitLogin() }
            1 -> holder.onComplete()
            2 -> holder.scope.launch(Dispatchers.Default) {
                holder.emitEvent(LoginEvent.ShowRegistrationScreen)
            }
            3 -> holder.scope.launch(Dispatchers.Default) {
                holder.emitEvent(LoginEvent.InitiateForgotPasswordFlow)
            }
            else -> holder.scope.launch(Dispatchers.Default) { holder.skipLogin() }
        }
    }
}
