/*
 * Snapshot the download-reason screen draws: fixed labels and the option list.
 */
package app.onboarding11

data class OnboardingDownloadReasonUiState(
    val staticText: StaticText,
    val options: List<DownloadReasonOption>
) {

    companion object {
        /**
         * EMPTY holds no options, so the screen shows no choices and its continue button stays
         * disabled.
         */
        @JvmField
        val EMPTY = OnboardingDownloadReasonUiState(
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
