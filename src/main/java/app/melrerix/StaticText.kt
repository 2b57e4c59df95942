/*
 * Holds the four strings the screen shows: CTA, skip, title and subtitle.
 */
package app.melrerix

data class StaticText(
  val ctaText: String,
  val skipText: String,
  val title: String,
  val subtitle: String,
)
