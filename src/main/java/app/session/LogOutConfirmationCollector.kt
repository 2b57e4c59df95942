/*
 * Starts log-out. A signed-in user gets a confirmation-dialog event whose confirm action calls
 * performLogOut, built on the view model's coroutineScope; otherwise performLogOut runs at once.
 */
package app.session

import kotlinx.coroutines.CoroutineScope

class LogOutConfirmationCollector(
    private val viewModel: SessionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.taskStore.isSignedIn()) {
            val onConfirm = { viewModel.performLogOut(); Unit }
            val dialogParams = viewModel.logOutDialogFactory.createParams(viewModel.coroutineScope, onConfirm)
            viewModel.events.send(ShowLogOutConfirmationDialog(dialogParams))
        } else {
            viewModel.performLogOut()
        }
    }
}
