/*
 * Flips the selection of the option with a matching id, keeps the others as they are, and sets
 * isCtaEnabled while any option stays selected, so deselecting the last one disables it.
 */
package app.melrerix

import kotlinx.coroutines.flow.update

class UpdateSelectedQuestion(
    private val viewModel: LessonState,
    private val option: Option,
) {
    suspend operator fun invoke() {
        val currentState =
            viewModel.uiState.value

        val updatedOptions = currentState.options.map {
            val updatedSelectedItem = if (it.id == option.id) !it.selected else it.selected
            it.copy(isSelected = updatedSelectedItem)
        }

        viewModel.stateFlow.update { state ->
            state.copy(
                options = updatedOptions,
                isCtaEnabled = updatedOptions.any { it.selected },
            )
        }
    }
}
