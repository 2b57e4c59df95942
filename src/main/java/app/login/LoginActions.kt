package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Actions of the login screen; [kind] selects which one runs on [holder]. */
class LoginActions(
    private val holder: SignInPresenter,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind 1 consumes the state event on the calling thread. The others launch on Dispatchers.Default in
     * the holder's scope and return at once.
     */
    override fun invoke() {
        when (kind) {
            0 -> holder.scope.launch(Dispatchers.Default) { SubmitLoginCoroutine(holder) }
            1 -> holder.handleConsume()
            2 -> holder.scope.launch(Dispatchers.Default) {
                holder.emitEvent(LoginEvent.ShowRegistrationScreen)
            }
            3 -> holder.scope.launch(Dispatchers.Default) {
                holder.emitEvent(LoginEvent.InitiateForgotPasswordFlow)
            }
            else -> holder.scope.launch(Dispatchers.Default) { holder.handleClose() }
        }
    }
}
