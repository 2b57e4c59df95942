package input

/** [app.input.InputFieldState] under the package some screens import it from. */
typealias InputFieldState = app.input.InputFieldState
