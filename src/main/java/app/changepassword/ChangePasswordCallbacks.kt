package app.changepassword

import app.auth.password.OnPasswordChanged
import either.EitherLeft
import either.EitherRight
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

    /**
     * One callback class serves three actions; the chosen type decides which branch invoke runs.
     */
    internal enum class CallbackType {
        RequestChangePassword,
        ClearTransient,
        OnChangePasswordClick,
    }

    override fun invoke() {
        when (type) {
            CallbackType.RequestChangePassword -> viewModel.requestChangePassword()
            CallbackType.ClearTransient ->
                viewModel.coroutineScope.launch(Dispatchers.Default) {
                    clearTransient(viewModel)
                }
            CallbackType.OnChangePasswordClick -> handleOnChangePasswordClick()
        }
    }

    private fun handleOnChangePasswordClick() {
        // The three passwords are read from the current state inside the coroutine, when it runs
        // rather than at click time.
        viewModel.coroutineScope.launch(Dispatchers.Default) {
            // The flag stays true while the request is in flight and is reset after either outcome
            // is handled.
            viewModel.isSubmitting = true
            val result =
                viewModel.session
                    .changePassword(
                        ChangePasswordRequest(
                            currentPassword = viewModel.stateFlowAdapter.flow.value.currentPasswordInputText.text,
                            newPassword = viewModel.stateFlowAdapter.flow.value.newPasswordInputText.text,
                            confirmPassword = viewModel.stateFlowAdapter.flow.value.confirmNewPasswordInputText.text,
                        ),
                    )
            // Success confirms to the user; failure shows the mapped error message on the screen.
            when (result) {
                is EitherLeft -> {
                    viewModel.repository.emit(
                        OnPasswordChanged(
                            viewModel.stringProvider.getStringByName("auth_change_password_confirmation_message"),
                        ),
                    )
                }
                is EitherRight -> {
                    // Only errorMessage and stateEvent change here, so the typed passwords stay in
                    // their fields.
                    viewModel.state.update { s ->
                        s.copy(
                            errorMessage = viewModel.tracker.toMessage(result.value),
                            stateEvent = ChangePasswordEvent.Error,
                        )
                    }
                }
            }
            viewModel.isSubmitting = false
        }
    }
}
