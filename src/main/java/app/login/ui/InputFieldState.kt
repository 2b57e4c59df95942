package app.login.ui

/** [app.input.InputFieldState] under the package the login state imports it from. */
typealias InputFieldState = app.input.InputFieldState
