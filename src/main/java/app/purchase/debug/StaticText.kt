package app.purchase.debug

/**
 * Holds static text that is not driven by user interactions (e.g., fixed labels).
 */
data class StaticText(
    val noAvailableProducts: String,
)
