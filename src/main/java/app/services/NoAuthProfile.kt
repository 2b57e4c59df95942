package app.services

import app.onboarding.collect.Failure

/**
 * Nobody is signed in, so there is no auth profile to work with.
 */
object NoAuthProfile : Failure("No auth profile")
