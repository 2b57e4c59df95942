/*
 * Fixed strings the age screen shows: title, subtitle, button and skip labels.
 */
package app.childage

data class StaticText(
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val skipText: String,
)
