/*
 * Immutable snapshot of the cancellation-reason screen: fixed texts, the shown options and the two
 * sets they switch between, the free-text field and the selected reason.
 */
package app.subscription.cancellation

import app.input.InputFieldState

internal data class CancellationReasonUiState(
    val staticText: StaticText,
    val options: List<OptionItem>,
    val normalOptions: List<OptionItem>,
    val textInputOptions: List<OptionItem>,
    val otherInputText: InputFieldState,
    val selectedOptionId: CancellationReason?,
) {
    companion object {
        /**
         * EMPTY has blank texts, no options and no selection, and seeds the state until loaded
         * texts replace it.
         */
        @JvmField
        val EMPTY = CancellationReasonUiState(
            staticText = StaticText(
                title = "",
                ctaText = "",
                skipAheadText = "",
            ),
            options = emptyList(),
            normalOptions = emptyList(),
            textInputOptions = emptyList(),
            otherInputText = InputFieldState(),
            selectedOptionId = null,
        )
    }
}
