/*
 * Holds the explainer screen's text in one StaticText value and offers a shared placeholder whose
 * nine fields are all blank.
 */
package app.onboarding

data class OnboardingExplainerUiState(
    val staticText: StaticText
) {
    companion object {
        @JvmField
        val Empty = OnboardingExplainerUiState(
            staticText = StaticText(
                headerTitle = "",
                headerSubtitle = "",
                headerDescriptionPart1 = "",
                headerDescriptionPart2 = "",
                bubbleHeadline = "",
                blueText = "",
                yellowText = "",
                redText = "",
                ctaButtonText = "",
            )
        )
    }
}
