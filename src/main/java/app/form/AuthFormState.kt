package app.form

import app.input.InputFieldState

/**
 * Base of the states of the email + password forms (login, register): the two fields the form is
 * made of.
 */
abstract class AuthFormState(
    @JvmField val emailField: InputFieldState,
    @JvmField val passwordField: InputFieldState,
)
