/*
 * Fixed screen strings: the CTA label, skip label, title and subtitle.
 */
package app.dalbetix

data class StaticText(
    val ctaText: String,
    val skipText: String,
    val title: String,
    val subtitle: String,
)
