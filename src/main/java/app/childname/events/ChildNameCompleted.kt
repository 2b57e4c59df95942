package app.childname.events

/**
 * The child-name step is done: the onboarding flow moves on to the next step.
 */
typealias ChildNameCompleted = app.navigation.NavigateNext
