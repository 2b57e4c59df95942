package app.childname

/**
 * Handlers of the child-name screen: text changes of the name field, back, skip and CTA.
 */
data class ChildNameCallbacks(
    val onNameChange: (String) -> Unit,
    val onBack: () -> Unit,
    val onSkip: () -> Unit,
    val onCtaClick: () -> Unit,
)
