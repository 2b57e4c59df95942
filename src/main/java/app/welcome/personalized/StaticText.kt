/*
 * Four fixed strings the screen shows: call-to-action, skip label, title, subtitle.
 */
package app.welcome.personalized

data class StaticText(
    val ctaText: String,
    val skipText: String,
    val title: String,
    val subtitle: String
)
