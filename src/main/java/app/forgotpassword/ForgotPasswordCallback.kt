package app.forgotpassword

import gg.O_2
import gg.launch

class ForgotPasswordCallback(
    private val owner: ForgotPasswordViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 0 navigates back and 1 launches submit. Every other value launches retry. Both
        // launches run in owner.scope.
        when (kind) {
            0 -> {
                owner.navigateBack()
            }
            1 -> {
            owner.scope.launch(O_2.a) {
                ForgotPasswordSubmitCoroutine(owner)
                .invoke()
            }
        }
        else -> {
            owner.scope.launch(O_2.a) {
                ForgotPasswordRetryCoroutine(owner)
                .invoke()
            }
        }
        }
    }
}
