/*
 * Holds the screen's texts and testimonies; EMPTY has no testimonies, so TestimonyItem draws
 * nothing until the list is filled.
 */
package app.onboarding.testimony

data class OnboardingTestimonyUiState(
    val staticText: StaticText,
    val testimony: List<Testimony>,
) {
    companion object {
        val EMPTY = OnboardingTestimonyUiState(
            testimony = emptyList(),
            staticText = StaticText("", "","",)
        )
    }
}
