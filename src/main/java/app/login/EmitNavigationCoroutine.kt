/*
 * Only forwards a NavigateEvent to the presenter's emitEvent.
 */
package app.login

import app.ui.base.NavigateEvent

internal suspend fun EmitNavigationCoroutine(viewModel: SignInPresenter) {
    viewModel.emitEvent(NavigateEvent)
}
