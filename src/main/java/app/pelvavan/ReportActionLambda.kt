/*
 * Emits ReportAction through the view model's settings and suspends while the emit runs.
 */
package app.pelvavan

import app.actions.ReportAction

private suspend inline fun SubscriptionViewModel.reportAction() {
    settings.emit(ReportAction)
}
