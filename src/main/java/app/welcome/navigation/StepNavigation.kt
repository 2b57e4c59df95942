package app.welcome.navigation

/**
 * The family-support question's requests to the onboarding flow: go back ...
 */
typealias Back = app.navigation.NavigateBack

/**
 * ... or go on to the next step.
 */
typealias Next = app.navigation.NavigateNext
