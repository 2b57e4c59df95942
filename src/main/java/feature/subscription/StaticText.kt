/*
 * Holds the screen's fixed texts: title, button label and skip link.
 */
package feature.subscription

data class StaticText(
    val title: String,
    val ctaText: String,
    val skipAheadText: String
)
