/*
 * Immutable child-age screen state. EMPTY is the blank starting value, with empty texts and no
 * options, so the screen shows no age buttons and keeps its continue button disabled until the
 * options are filled.
 */
package app.survey.state

data class OnboardingChildAgeUiState(
    val staticText: StaticText,
    val options: List<ChildAgeOptions>
) {
    companion object {
        val EMPTY = OnboardingChildAgeUiState(
            staticText = StaticText(
                headerTitle = "",
                headerSubtitle = "",
                disclaimerText = "",
                ctaText = "",
                skipText = ""
            ),
            options = emptyList()
        )
    }
}
