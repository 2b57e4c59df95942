/*
 * Fixed screen labels, each resolved by name in LoadUiStateCoroutine.
 */
package app.onboarding11

data class StaticText(
    val headerTitle: String,
    val headerSubtitle: String,
    val disclaimerText: String,
    val ctaText: String,
    val skipText: String
)
