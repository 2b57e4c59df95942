/*
 * Welcome header title, subtitle and CTA label; each defaults to empty.
 */
package app.onboarding.welcome

data class StaticText(
    val headerTitle: String = "",
    val headerSubtitle: String = "",
    val ctaText: String = ""
)
