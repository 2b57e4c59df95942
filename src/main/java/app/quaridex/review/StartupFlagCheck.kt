/*
 * Reads the view model's requested flag and emits a ReviewPromptEvent only when it is set;
 * otherwise does nothing.
 */
package app.quaridex.review

import app.quaridex.events.ReviewPromptEvent

class StartupFlagCheck(
    private val viewModel: ReviewSessionViewModel
) {

    suspend operator fun invoke() {
        val preference = viewModel.requestedFlag
        val isFlagSet = preference.isRequested()
        if (isFlagSet) {
            viewModel.events.emit(ReviewPromptEvent)
        }
    }
}
