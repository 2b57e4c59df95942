package app.navigation

/**
 * Navigation requests a screen sends on its event bus (an app.events.EventFlow) for the onboarding
 * flow to act on.
 */
sealed interface StepNavigation

/**
 * Go on to the next onboarding step.
 */
data object NavigateNext : StepNavigation

/**
 * Go back from the current step (close / back press).
 */
data object NavigateBack : StepNavigation
