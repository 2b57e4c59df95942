package app.login

import app.ui.base.ProceedEvent
import kotlinx.coroutines.flow.first

internal suspend fun LoadLoginStateCoroutine(viewModel: LoginViewModel) {
    val state = viewModel.stateFlow.first()
    // Only an active load suppresses the event; a null state still proceeds.
    if (state?.isLoading == true) return
    viewModel.router.emit(ProceedEvent)
}
