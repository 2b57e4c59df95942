package app.session

import app.actions.ViewModelCallback
import kotlinx.coroutines.CoroutineScope

class LogOutConfirmationCollector(
    private val viewModel: OnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the task store reports true, the user must confirm first; otherwise log-out runs at
        // once with no dialog.
        if (viewModel.taskStore.invoke()) {
            val onConfirm = ViewModelCallback(viewModel, 21)
            val dialogParams = viewModel.logOutDialogFactory.create(viewModel.coroutineScope, onConfirm)
            viewModel.events.send(ShowLogOutConfirmationDialog(dialogParams))
        } else {
            viewModel.performLogOut()
        }
    }
}
