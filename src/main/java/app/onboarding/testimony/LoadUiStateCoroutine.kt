/*
 * Fills the view model's ui state with the header texts, the button label and three testimonies,
 * each looked up by string name through uiStateMapper.strings.
 */
package app.onboarding.testimony

import kotlinx.coroutines.flow.update

internal suspend fun OnboardingTestimonyViewModel.loadUiState() {
    // update applies the lambda to the current value and retries it if another writer changed the
    // state in between, so the string lookups may run more than once.
    _uiState.update { uiState ->
        val strings = uiStateMapper.strings
        uiState.copy(
            staticText = StaticText(
                headerTitle = strings.getStringByName("screen_testimonials_title"),
                headerSubtitle = strings.getStringByName("screen_testimonials_subtitle"),
                ctaText = strings.getStringByName("continue_string"),
            ),
            testimony = listOf(
                Testimony(
                    text = strings.getStringByName("screen_testimonials_testimony_1"),
                    author = "- " + strings.getStringByName("screen_testimonials_testimony_author_1"),
                ),
                Testimony(
                    text = strings.getStringByName("screen_testimonials_testimony_2"),
                    author = "- " + strings.getStringByName("screen_testimonials_testimony_author_2"),
                ),
                Testimony(
                    text = strings.getStringByName("screen_testimonials_testimony_3"),
                    author = "- " + strings.getStringByName("screen_testimonials_testimony_author_3"),
                ),
            ),
        )
    }
}
