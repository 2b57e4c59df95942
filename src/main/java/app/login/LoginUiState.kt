/*
 * Holds the immutable state of the login screen; the email and password inputs are also passed to
 * the AuthFormState constructor, so both come from the same arguments.
 */
package app.login

import app.form.AuthFormState
import app.login.ui.InputFieldState

data class AuthenticationLoginUiState(
    val emailInputText: InputFieldState = InputFieldState(),
    val passwordInputText: InputFieldState = InputFieldState(),
    val isCtaEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val staticText: StaticText = StaticText("", "", "", "", "", null, null),
    val stateEvent: StateEvent? = null,
    val closeButtonStyle: NavigationIcon = NavigationIcon.SKIP,
) : AuthFormState(emailInputText, passwordInputText) {
        companion object {
            /**
             * Spells out every constructor default explicitly; LoginViewModel shows it as the
             * initial screen until the presenter emits its first state.
             */
            val DEFAULT = AuthenticationLoginUiState(
                emailInputText = InputFieldState(),
                passwordInputText = InputFieldState(),
                isCtaEnabled = false,
                isLoading = false,
                errorMessage = null,
                staticText = StaticText("", "", "", "", "", null, null),
                stateEvent = null,
                closeButtonStyle = NavigationIcon.SKIP
            )
        }
}
