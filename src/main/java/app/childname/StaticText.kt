/*
 * Holds the four fixed strings the child-name screen shows.
 */
package app.childname

data class StaticText(
    val ctaText: String,
    val skipText: String,
    val title: String,
    val subtitle: String,
)
