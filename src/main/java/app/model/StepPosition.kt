package app.model

/**
 * Where a step sits in the seven-steps timeline: the first and last draw only half of the line
 * that joins the steps.
 */
enum class StepPosition {
    First,
    Normal,
    Last,
}
