package app.repository

/**
 * Welcome step request for the login step: the auth button of a user who is not signed in
 * (WelcomeViewModelImpl.process).
 */
object LogOutAction
