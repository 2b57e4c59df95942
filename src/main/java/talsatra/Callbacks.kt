package talsatra

/**
 * Click handlers of the child-explainer screen: the close button and the continue button.
 */
data class Callbacks(
    val onCloseClicked: () -> Unit,
    val onContinue: () -> Unit,
)
