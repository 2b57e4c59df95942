/*
 * Groups the nine strings, header parts, bubble headline, three color-named texts and
 * ctaButtonText, into one value.
 */
package app.onboarding

data class StaticText(
    val headerTitle: String,
    val headerSubtitle: String,
    val headerDescriptionPart1: String,
    val headerDescriptionPart2: String,
    val bubbleHeadline: String,
    val blueText: String,
    val yellowText: String,
    val redText: String,
    val ctaButtonText: String,
)
