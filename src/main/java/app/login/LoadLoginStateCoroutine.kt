/*
 * Emits ProceedEvent unless the current state is loading; a null state counts as not loading, so
 * it proceeds.
 */
package app.login

import app.ui.base.ProceedEvent
import kotlinx.coroutines.flow.first

internal suspend fun LoadLoginStateCoroutine(viewModel: SignInPresenter) {
    val state = viewModel.state.first()
    if (state?.isLoading == true) return
    viewModel.emitEvent(ProceedEvent)
}
