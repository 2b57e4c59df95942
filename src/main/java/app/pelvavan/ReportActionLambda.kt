package app.pelvavan

import app.actions.ReportAction

/**
 * Suspends while ReportAction is emitted to settings.
 */
private suspend inline fun ZalviZaViewModel.reportAction() {
    settings.emit(ReportAction)
}
