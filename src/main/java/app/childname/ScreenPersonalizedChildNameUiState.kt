/*
 * Immutable snapshot that the child-name screen renders; DEFAULT has empty texts, a default-built
 * input state and a disabled main action.
 */
package app.childname

import app.input.InputFieldState

data class ScreenPersonalizedChildNameUiState(
    val staticText: StaticText,
    val isCtaEnabled: Boolean,
    val childNameInputText: InputFieldState,
) {
    companion object {
        val DEFAULT = ScreenPersonalizedChildNameUiState(
            staticText = StaticText("", "", "", ""),
            isCtaEnabled = false,
            childNameInputText = InputFieldState(),
        )
    }
}
