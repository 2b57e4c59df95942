package app.welcome.personalized

import app.welcome.navigation.Next

suspend fun WelcomeStateHolder.SaveSelectedOptionCoroutine() {
    // Only the first selected option counts. When none is selected, null is stored and reported.
    val selectedOption = stateFlow.value.options.firstOrNull { it.isSelected }
    val selectedOptionId = selectedOption?.id
    preferences.selectedOptionName.set(selectedOptionId?.name)
    preferences.selectedOption.set(selectedOptionId)
    analytics.submitOnboardingAnswer("family-support-question", selectedOptionId?.analyticsValue)
    // Runs only after the answer has been stored and sent to analytics.
    settings.loadSettings(Next)
}
