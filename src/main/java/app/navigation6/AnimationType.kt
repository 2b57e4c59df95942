package app.navigation6

/**
 * How a forward step is animated: Default for normal steps, TopToBottom for offers and screens
 * pushed on top of the flow (login, terms, privacy, parental gate).
 */
enum class AnimationType {
    Default,
    TopToBottom,
}
