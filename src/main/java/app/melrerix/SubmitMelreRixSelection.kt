package app.melrerix

import app.navigation.NavigateNext

class SubmitMelreRixSelection(
    private val viewModel: LessonState,
) {
    suspend operator fun invoke() {
        val selectedOptions =
            viewModel.uiState.value.options.filter { it.isSelected }.map { it.id }
        // Saved and published before submitting, so the selection is kept even if the submit call
        // throws.
        viewModel.repository.childLearningStorage.save(selectedOptions)
        viewModel.repository.selectedLearning.value = selectedOptions
        val answers =
            selectedOptions.map { optionId -> optionId.key }
        viewModel.tracker.submitOnboardingAnswer("child-learning-question", ArrayList(answers))
        viewModel.store.emit(NavigateNext)
    }
}
