package app.survey.state

/**
 * Navigation requests of the child-age survey screen, sent through SurveyViewModel.surveyEvents.
 */
sealed class SurveyUiEvent {
    /** Continue to the next onboarding step (after an answer, or when skipping). */
    object NavigateNext : SurveyUiEvent()

    /** Leave with the take-over navigation variant (close button and back). */
    object NavigateWithTakeOver : SurveyUiEvent()
}
