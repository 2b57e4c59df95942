/*
 * Turns an index into a text-change callback for one of several view models. The receiver is cast
 * to the type the index expects, and the new value goes to a matching change action launched in
 * that view model's scope. All launches share one dispatcher that runs at most one task at a time.
 */
package app.childname

import app.login.ui.LoginEmailChange
import app.login.ui.LoginPasswordChange
import app.login.ui.LoginViewModel
import app.parentprofile.ParentEmailChange
import app.parentprofile.ParentNameChange
import app.parentprofile.ParentProfileViewModel
import app.passwordreset.PasswordResetEmailChange
import app.passwordreset.PasswordResetViewModel
import app.signup.SignUpEmailChange
import app.signup.SignUpNameChange
import app.signup.SignUpPasswordChange
import app.signup.SignUpViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Forwards text input to the handler of the given view model, selected by [index]. */
class ChildNameInputHandler(
    private val receiver: Any,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The index must match the receiver's type; a mismatched pair, such as index 1 with a
        // SignUpViewModel, throws ClassCastException at the cast.
        when (index) {
            0 -> {
                val viewModel = receiver as ChildNameViewModel
                // Each change runs in its own coroutine on a single-threaded view of
                // Dispatchers.Default, so quick inputs are applied in the order they were typed.
                viewModel.scope.launch(serialDispatcher) { ChildNameChange(viewModel, value)() }
            }
            // Indexes 1 and 2 both expect a LoginViewModel and differ only in the change action
            // they run.
            1 -> {
                val viewModel = receiver as LoginViewModel
                viewModel.scope.launch(serialDispatcher) { LoginEmailChange(viewModel, value)() }
            }
            2 -> {
                val viewModel = receiver as LoginViewModel
                viewModel.scope.launch(serialDispatcher) { LoginPasswordChange(viewModel, value)() }
            }
            3 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.scope.launch(serialDispatcher) { SignUpNameChange(viewModel, value)() }
            }
            4 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.scope.launch(serialDispatcher) { SignUpEmailChange(viewModel, value)() }
            }
            5 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.scope.launch(serialDispatcher) { SignUpPasswordChange(viewModel, value)() }
            }
            6 -> {
                val viewModel = receiver as PasswordResetViewModel
                viewModel.scope.launch(serialDispatcher) { PasswordResetEmailChange(viewModel, value)() }
            }
            7 -> {
                val viewModel = receiver as ParentProfileViewModel
                viewModel.scope.launch(serialDispatcher) { ParentNameChange(viewModel, value)() }
            }
            else -> {
                val viewModel = receiver as ParentProfileViewModel
                viewModel.scope.launch(serialDispatcher) { ParentEmailChange(viewModel, value)() }
            }
        }
    }

    private companion object {
        /**
         * Built once in the companion, so every handler instance shares it, and changes from
         * different screens also wait on each other.
         */
        val serialDispatcher = Dispatchers.Default.limitedParallelism(1)
    }
}
