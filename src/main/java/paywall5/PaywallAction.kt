package paywall5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs one of the view model's UI actions, chosen by [caseIndex]. */
class PaywallAction(
    val viewModel: PaywallViewModel,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        // Cases 0, 3, 4, 5 and 7 start a coroutine on Dispatchers.Default in viewModel.scope and
        // return at once. The other cases call the view model directly. Any index outside 0..7,
        // negative included, runs initSubjectStoreAndSync.
        when (caseIndex) {
            0 -> viewModel.scope.launch(Dispatchers.Default) {
                viewModel.enableAnnualPlan()
            }
            1 -> viewModel.launchSubmitCoordinator()
            2 -> viewModel.ensureNetworkCoordinator()
            3 -> viewModel.scope.launch(Dispatchers.Default) {
                viewModel.enableMonthlyPlan()
            }
            4 -> viewModel.scope.launch(Dispatchers.Default) {
                viewModel.enableContinue()
            }
            5 -> viewModel.scope.launch(Dispatchers.Default) {
                viewModel.awaitCloseSignal()
            }
            6 -> viewModel.restoreCoordinator()
            7 -> viewModel.scope.launch(Dispatchers.Default) {
                viewModel.invalidateConfigIfDifferent()
            }
            else -> viewModel.initSubjectStoreAndSync()
        }
    }
}
