package app.events

/**
 * Request to go on to the next onboarding step.
 */
typealias NextStepEvent = app.navigation.NavigateNext
