package navigation

import app.navigation.NavigateNext

/**
 * Where a personalized question sends the onboarding flow when it is done.
 */
object OnboardingScreen {
    /** The next step of the onboarding flow. */
    val NEXT = NavigateNext
}
