/*
 * Persists the selected option ids to storage and selectedLearning, reports their keys as the
 * child-learning answer, then navigates onward; an empty selection still runs every step.
 */
package app.melrerix

import navigation.OnboardingScreen

class SubmitMelreRixSelection(
    private val viewModel: LessonState,
) {
    suspend operator fun invoke() {
        val selectedOptions =
            viewModel.stateFlow.value.options.filter { it.selected }.map { it.id }
        viewModel.repository.childLearningStorage.save(selectedOptions)
        viewModel.repository.selectedLearning.value = selectedOptions
        val answers =
            selectedOptions.map { optionId -> optionId.key }
        viewModel.tracker.submitOnboardingAnswer("child-learning-question", ArrayList(answers))
        viewModel.settings.navigate(OnboardingScreen.NEXT)
    }
}
