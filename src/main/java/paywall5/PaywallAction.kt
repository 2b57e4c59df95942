package paywall5

import app.paywall.AwaitCloseSignalCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs one of the view model's UI actions, chosen by [caseIndex]. */
@Suppress("UNCHECKED_CAST")
class PaywallAction(
    val viewModel: PaywallViewModel,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        // Cases 0, 3, 4, 5 and 7 start a coroutine on Dispatchers.Default in viewModel.scope and
        // return at once. The other cases call the view model directly. Any index outside 0..7,
        // negative included, runs logout.
        when (caseIndex) {
            0 -> viewModel.scope.launch(Dispatchers.Default) {
                viewModel.enableAnnualPlan()
            }
            1 -> viewModel.close()
            2 -> viewModel.skip()
            3 -> viewModel.scope.launch(Dispatchers.Default, block = EnableAnnualPlanContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)
            4 -> viewModel.scope.launch(Dispatchers.Default, block = EnableMonthlyPlanContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)
            5 -> viewModel.scope.launch(Dispatchers.Default) {
                viewModel.awaitCloseSignal()
            }
            6 -> viewModel.restorePurchases()
            7 -> viewModel.scope.launch(Dispatchers.Default) {
                AwaitCloseSignalCoroutine(viewModel).run()
            }
            else -> viewModel.logout()
        }
    }
}
