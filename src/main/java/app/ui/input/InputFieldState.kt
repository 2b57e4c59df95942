package app.ui.input

/** [app.input.InputFieldState] under the package the login screens import it from. */
typealias InputFieldState = app.input.InputFieldState
