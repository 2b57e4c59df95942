package app.login.ui

import kotlinx.coroutines.CoroutineScope

class ObserveStateSuspend(
    private val viewModel: RegisterViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation sends exactly one request for the privacy and terms dialog.
        viewModel.events.send(RegisterEvent.OpenPrivacyAndTermsDialog)
    }
}
