/*
 * A no-argument callback whose action depends on kind: 0 navigates back on the caller's thread, 1
 * launches a submit coroutine, and any other value launches a retry coroutine.
 */
package app.forgotpassword

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordCallback(
    private val owner: ForgotPasswordViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.navigateBack()
            }
            1 -> {
            // The launch returns at once, so the click does not wait for the submit; the work runs
            // on Dispatchers.Default in the view model's scope.
            owner.scope.launch(Dispatchers.Default) {
                ForgotPasswordSubmitCoroutine(owner)
                .invoke()
            }
        }
        else -> {
            owner.scope.launch(Dispatchers.Default) {
                ForgotPasswordRetryCoroutine(owner)
                .invoke()
            }
        }
        }
    }
}
