package app.mapping

import app.onboarding.collect.Failure
import app.onboarding10.NavigationStep
import app.util.AppUtils
import either.Result
import either.getOrNull

/**
 * The destination of one onboarding step (AppUtils.stepDirections: built-in screens go to their
 * own fragment, webview steps to the webview fragment).
 */
class StepMapping(private val directions: Result<Failure, StepDestination>) {
    /** The step's destination, or null when the step has none. */
    fun resolve(): StepDestination? = directions.getOrNull()

    companion object {
        fun forStep(step: NavigationStep): StepMapping = StepMapping(AppUtils.stepDirections(step))
    }
}

/** The destination mapping of this step (StepMapping.forStep). */
fun NavigationStep.toNavigationAction(): StepMapping = StepMapping.forStep(this)
