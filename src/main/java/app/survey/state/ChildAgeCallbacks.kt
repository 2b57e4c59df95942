package app.survey.state

/**
 * Click handlers of the child-age screen; as a data class, equality compares the lambdas.
 */
data class ChildAgeCallbacks(
    val onContinue: () -> Unit,
    val onClose: () -> Unit,
    val onSkip: () -> Unit,
    val onOptionSelected: (ChildAgeOptions) -> Unit,
)
