package app.user

import app.onboarding.collect.Failure

/**
 * The entered email is not a valid address.
 */
object EmailInvalid : Failure("Invalid email")
