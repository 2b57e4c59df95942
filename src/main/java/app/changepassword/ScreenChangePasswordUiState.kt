/*
 * Immutable snapshot of everything the change-password screen renders. Changes are made by copying
 * it and replacing only the fields that differ.
 */
package app.changepassword

import input.InputFieldState
public data class ScreenChangePasswordUiState(
    val staticText: StaticText,
    val currentPasswordInputText: InputFieldState,
    val newPasswordInputText: InputFieldState,
    val confirmNewPasswordInputText: InputFieldState,
    val isCtaEnabled: Boolean,
    val isLoading: Boolean,
    val errorMessage: String?,
    val stateEvent: ChangePasswordEvent?,
) {
    public companion object {
        /**
         * Starting value with blank static text, default input fields, the call-to-action
         * disabled, nothing loading and no error or event. RefreshUiState later supplies the text
         * and hints.
         */
        @JvmField
        public val EMPTY: ScreenChangePasswordUiState =
            ScreenChangePasswordUiState(
                StaticText("", "", ""),
                InputFieldState(),
                InputFieldState(),
                InputFieldState(),
                false,
                false,
                null,
                null,
            )
    }
}
