/*
 * Fixed texts for the header and the button, filled in by loadUiState.
 */
package app.onboarding.testimony

data class StaticText(
    val headerTitle: String,
    val headerSubtitle: String,
    val ctaText: String,
)
