package app.ui.textfield

/** [app.input.InputFieldState] under the package the auth inputs import it from. */
typealias InputFieldState = app.input.InputFieldState
