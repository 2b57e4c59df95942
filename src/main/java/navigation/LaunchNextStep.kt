package navigation

/**
 * Request to go on to the next onboarding step.
 */
typealias LaunchNextStep = app.navigation.NavigateNext
