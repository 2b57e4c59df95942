package app.survey.state

import app.survey.state.SurveyViewModel

/**
 * Records the ids of the selected child-age options, then moves on to the next step.
 */
suspend fun reportChildAgeContinuation(viewModel: SurveyViewModel) {
    val selected = viewModel.state.value.options
        .filter { it.isSelected }
        .map { it.id }

    // Tracked before navigating; an empty list is reported when nothing is selected.
    viewModel.analytics.submitOnboardingAnswer("child-age-question", selected)

    viewModel.surveyEvents.emit(SurveyUiEvent.NavigateNext)
}
