package feature.subscription

import gg.O_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubscriptionDashboardLambda(
    private val viewModel: ManageSubscriptionViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // 0 refreshes directly; 1 launches the skip flow; any other index launches the intent flow
        // on the view model's scope.
        when(index) {
            0 -> viewModel.refresh()
            1 -> { (viewModel.scope as CoroutineScope).launch(O_2.a) { SurveySkipCoroutine(viewModel).invoke() } }
            else -> { (viewModel.scope as CoroutineScope).launch(O_2.a) { SurveyIntentCoroutine(viewModel).invoke() } }
        }
    }
}
