/*
 * Emits a NavigateWithTakeOver event on the view model's survey event flow.
 */
package app.survey.state

import app.survey.state.SurveyViewModel

suspend fun startSurveyContinuation(viewModel: SurveyViewModel) {
    viewModel.surveyEvents.emit(SurveyUiEvent.NavigateWithTakeOver)
}
