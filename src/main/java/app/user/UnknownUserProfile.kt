package app.user

import app.onboarding.collect.Failure

/**
 * No user id is known for this device yet.
 */
object UnknownUserProfile : Failure("Unknown user profile")
