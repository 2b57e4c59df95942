package navigation

/**
 * Sent by a screen to go back one step.
 */
object NavigateBack
