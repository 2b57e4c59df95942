/*
 * Holds the screen's fixed texts, and each field defaults to an empty string.
 */
package app.feature.promo

data class StaticText(
    val headerTitle: String = "",
    val headerSubtitle: String = "",
    val textFieldHint: String = "",
    val ctaText: String = "",
)
