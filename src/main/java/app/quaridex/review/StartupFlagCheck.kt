package app.quaridex.review

import app.quaridex.events.ReviewPromptEvent

class StartupFlagCheck(
    private val viewModel: ReviewViewModel
) {

    suspend operator fun invoke() {
        val preference = viewModel.settings.startupFlag
        // A missing key reads as false, so no prompt is emitted.
        val isFlagSet = preference.store.prefs().getBoolean(preference.key, false)
        if (isFlagSet) {
            viewModel.events.emit(ReviewPromptEvent)
        }
    }
}
