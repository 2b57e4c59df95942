package app.pelvavan

import app.actions.ProcessAction

/**
 * Suspends while ProcessAction is emitted to settings.
 */
private suspend inline fun ZalviZaViewModel.processAction() {
    settings.emit(ProcessAction)
}
