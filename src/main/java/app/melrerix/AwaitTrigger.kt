/*
 * Invoking it navigates the onboarding flow to the next screen through settings.
 */
package app.melrerix

import navigation.OnboardingScreen

/**
 * Show the next screen.
 */
class AwaitTrigger(
    private val viewModel: LessonState,
) {
    suspend operator fun invoke() {
        viewModel.settings.navigate(OnboardingScreen.NEXT)
    }
}
