/*
 * Emits a NavigateNext event on the view model's survey event flow.
 */
package app.survey.state

import app.survey.state.SurveyViewModel

suspend fun resetSurveyContinuation(viewModel: SurveyViewModel) {
    viewModel.surveyEvents.emit(SurveyUiEvent.NavigateNext)
}
