package app.childname

import kotlinx.coroutines.flow.update

/**
 * Text change of the name field: keeps the typed text; the CTA is enabled once the name is not
 * blank.
 */
class ChildNameChange(
    private val viewModel: ChildNameViewModel,
    private val value: String,
) {
    suspend operator fun invoke() {
        viewModel.stateFlow.update {
            it.copy(childNameInputText = it.childNameInputText.withText(value), isCtaEnabled = value.isNotBlank())
        }
    }
}

/**
 * CTA: stores the entered name (trimmed), publishes it, then moves on.
 */
class ChildNameCtaClick(
    private val viewModel: ChildNameViewModel,
) {
    suspend operator fun invoke() {
        val names = listOf(viewModel.stateFlow.value.childNameInputText.text.trim())
        viewModel.apiClient.childNameStorage.save(names)
        viewModel.apiClient.childNames.value = names
        ChildNameEventSender(viewModel)()
    }
}

/**
 * Skip: moves on without storing a name.
 */
class ChildNameSkipClick(
    private val viewModel: ChildNameViewModel,
) {
    suspend operator fun invoke() {
        ChildNameEventSender(viewModel)()
    }
}
