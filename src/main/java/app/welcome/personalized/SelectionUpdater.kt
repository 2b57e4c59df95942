/*
 * Toggles the tapped option and clears all others, which makes the question single-select. The
 * call-to-action is then enabled only while one option is selected.
 */
package app.welcome.personalized

import kotlinx.coroutines.flow.update

class SelectionUpdater(
    private val viewModel: WelcomeStateHolder,
    private val selection: Option
) {
    fun update() {
        val currentOptions = viewModel.stateFlow.value.options

        val updatedOptions = ArrayList<Option>(currentOptions.size)
        for (option in currentOptions) {
            // Options are matched by optionId. For example, tapping an option that is already
            // selected deselects it, leaving nothing selected and disabling the call-to-action.
            val newSelected = if (option.optionId == selection.optionId) {
                !option.isSelected
            } else {
                false
            }
            updatedOptions.add(
                Option(
                    optionId = option.optionId,
                    isSelected = newSelected,
                    optionText = option.optionText
                )
            )
        }

        viewModel.stateFlow.update { state ->
            state.copy(
                options = updatedOptions,
                isCtaEnabled = updatedOptions.any { it.isSelected }
            )
        }
    }
}
