/*
 * Runs one of three view-model actions chosen by index: 0 only reads serializer, 1 launches the
 * survey-skip flow and any other value the survey-intent flow, both on Dispatchers.Default in the
 * view model's scope.
 */
package feature.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionDashboardLambda(
    private val viewModel: ManageSubscriptionViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when(index) {
            0 -> viewModel.serializer
            1 -> { (viewModel.scope as CoroutineScope).launch(Dispatchers.Default) { SurveySkipCoroutine(viewModel).invoke() } }
            else -> { (viewModel.scope as CoroutineScope).launch(Dispatchers.Default) { SurveyIntentCoroutine(viewModel).invoke() } }
        }
    }
}
