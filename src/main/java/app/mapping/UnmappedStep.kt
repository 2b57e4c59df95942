package app.mapping

import app.onboarding.collect.Failure

/** A step of the built-in kind that is not a built-in screen, so it has no fragment. */
data class UnmappedStep(val stepId: String) : Failure("No destination for step $stepId")
