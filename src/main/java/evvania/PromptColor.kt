package evvania

/**
 * Colour a learning prompt is shown in.
 */
enum class PromptColor {
    RED,
    BLUE,
    YELLOW,
}
