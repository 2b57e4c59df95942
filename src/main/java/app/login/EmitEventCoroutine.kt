/*
 * Only forwards a ShowErrorEvent to the presenter's emitEvent.
 */
package app.login

import app.ui.base.ShowErrorEvent

internal suspend fun EmitEventCoroutine(viewModel: SignInPresenter) {
    viewModel.emitEvent(ShowErrorEvent)
}
