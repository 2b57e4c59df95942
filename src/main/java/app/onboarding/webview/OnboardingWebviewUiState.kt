package app.onboarding.webview

import app.onboarding9.OnboardingHtmlFile

/**
 * Page of a webview onboarding step: the step id and its cached index.html (null until loaded).
 */
data class OnboardingWebviewUiState(
    val stepId: String,
    val htmlFile: OnboardingHtmlFile?,
) {
    companion object {
        /**
         * Before the step page is loaded: no step and no file, so nothing is shown.
         */
        @JvmField
        val EMPTY = OnboardingWebviewUiState(stepId = "", htmlFile = null)
    }
}
