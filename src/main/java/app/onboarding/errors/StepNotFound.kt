package app.onboarding.errors

import app.onboarding.collect.Failure

/** No step of the current onboarding flow has the requested step id. */
object StepNotFound : Failure("Step not found")
