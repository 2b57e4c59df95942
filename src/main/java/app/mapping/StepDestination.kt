package app.mapping

/**
 * Where a step is shown in onboarding_nav_graph: its fragment ([destinationId]) and the global
 * action that moves there ([actionId]); [stepId] travels as the "stepId" argument.
 */
data class StepDestination(
    val stepId: String,
    val destinationId: Int,
    val actionId: Int,
)
