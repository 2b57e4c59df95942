package app.auth

import app.onboarding.collect.Failure

/**
 * Too many password reset emails were asked for within the last hour.
 */
object AuthTimeout : Failure("Too many attempts to send reset password email")
