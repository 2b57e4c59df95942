package app.pelvavan

import app.actions.DispatchAction

/**
 * Suspends while DispatchAction is emitted to settings.
 */
private suspend inline fun ZalviZaViewModel.dispatchAction() {
    settings.emit(DispatchAction)
}
