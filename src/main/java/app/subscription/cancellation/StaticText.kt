/*
 * Fixed strings shown on the cancellation screen: title, CTA and skip-ahead text.
 */
package app.subscription.cancellation

data class StaticText(
    val title: String,
    val ctaText: String,
    val skipAheadText: String
)
