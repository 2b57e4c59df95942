package zalviza

/**
 * A learning prompt of the grown-up area: its text and the colour it is drawn in.
 */
data class ZalvizaPrompt(val prompt: String, val color: ZalvizaColor)

/** Colours the learning prompts cycle through. */
enum class ZalvizaColor {
    RED,
    BLUE,
    YELLOW,
}
