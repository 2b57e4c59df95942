/*
 * One quote and its author line; loadUiState has already added the "- " prefix to the author line.
 */
package app.onboarding.testimony

data class Testimony(
    val text: String,
    val author: String,
)
