/*
 * Turns a ChangePasswordViewModel into zero-argument callbacks, one instance per CallbackType, so
 * the screen can hold each action as a plain function. Invoking it branches on type. The
 * change-password action reads the three password fields from the view model's state and submits
 * them through its session on the Default dispatcher. It then reports the outcome through the
 * repository or writes it back into state, with isSubmitting set around the request.
 */
package app.changepassword

import app.auth.password.OnPasswordChanged
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import request.ChangePasswordRequest

/**
 * Callback actions for ChangePasswordViewModel, selected by [type].
 */
internal class ChangePasswordCallbacks(
    private val viewModel: ChangePasswordViewModel,
    private val type: CallbackType,
) : () -> Unit {

    internal enum class CallbackType {
        Close,
        ClearTransient,
        OnChangePasswordClick,
    }

    override fun invoke() {
        when (type) {
            CallbackType.Close -> viewModel.serializer
            // Runs asynchronously in the view model's scope on Default, so invoke returns before
            // the transient state is cleared.
            CallbackType.ClearTransient ->
                viewModel.scope.launch(Dispatchers.Default, block = ClearTransientState(viewModel, null) as suspend CoroutineScope.() -> Unit)
            CallbackType.OnChangePasswordClick -> handleOnChangePasswordClick()
        }
    }

    private fun handleOnChangePasswordClick() {
        // The field texts are read inside the coroutine, so the request carries whatever the
        // fields hold when the coroutine starts, not when the click happened.
        viewModel.scope.launch(Dispatchers.Default) {
            viewModel.isSubmitting = true
            val result =
                viewModel.session
                    .changePassword(
                        ChangePasswordRequest(
                            currentPassword = viewModel.state.value.currentPasswordInputText.text,
                            newPassword = viewModel.state.value.newPasswordInputText.text,
                            confirmPassword = viewModel.state.value.confirmNewPasswordInputText.text,
                        ),
                    )
            // Success confirms to the user; failure shows the mapped error message on the screen.
            when (result) {
                is EitherRight -> {
                    viewModel.repository.emit(
                        OnPasswordChanged(
                            viewModel.stringProvider.getStringByName("auth_change_password_confirmation_message"),
                        ),
                    )
                }
                is EitherLeft -> {
                    // update applies the copy atomically to the current value, so only the error
                    // fields change and any other state edits made meanwhile are kept.
                    viewModel.state.update { s ->
                        s.copy(
                            errorMessage = viewModel.tracker.keyOf(result.value),
                            stateEvent = ChangePasswordEvent.FAILED,
                        )
                    }
                }
            }
            // Reached after either branch, once the result has been handled.
            viewModel.isSubmitting = false
        }
    }
}
