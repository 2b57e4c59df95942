package app.welcome.personalized

import app.welcome.navigation.Next

suspend fun WelcomeStateHolder.SaveSelectedOptionCoroutine() {
    // Only the first selected option counts. When none is selected, null is stored and nothing is
    // reported.
    val selectedOption = stateFlow.value.options.firstOrNull { it.isSelected }
    val selectedOptionId = selectedOption?.id
    analytics.familySupportStorage.save(selectedOptionId)
    analytics.selectedFamilySupport.value = selectedOptionId
    selectedOptionId?.analyticsValue?.let { settings.submitOnboardingAnswer("family-support-question", it) }
    // Runs only after the answer has been stored and sent to analytics.
    repository.emit(Next)
}
