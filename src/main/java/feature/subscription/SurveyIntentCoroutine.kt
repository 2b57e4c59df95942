/*
 * Turns the option selected in the view model's state into a logged survey_intent event and one
 * navigation value emitted to the repository.
 */
package feature.subscription

import navigation.ContinueExploring
import navigation.OpenSubscriptionCancellation
import navigation.ShowRenewalDate

class SurveyIntentCoroutine(private val viewModel: ManageSubscriptionViewModel) {

    suspend operator fun invoke() {
        // With no option selected, nothing is logged or emitted.
        val selectedOptionId = viewModel.mutableState.value.selectedOptionId ?: return

        val navigator = viewModel.navigator
        // Each branch logs first and emits second, with a fixed intent text per option.
        when (selectedOptionId) {
            SubscriptionOption.RENEWAL_DATE -> {
                navigator.logAnalyticsEvent("survey_intent", mapOf("intent" to "Find out when my subscription will renew"))
                viewModel.repository.emit(ShowRenewalDate)
            }

            SubscriptionOption.UNSUBSCRIBE -> {
                navigator.logAnalyticsEvent("survey_intent", mapOf("intent" to "Cancel my subscription"))
                viewModel.repository.emit(OpenSubscriptionCancellation)
            }

            SubscriptionOption.EXPLORING -> {
                navigator.logAnalyticsEvent("survey_intent", mapOf("intent" to "I'm just exploring the app"))
                viewModel.repository.emit(ContinueExploring)
            }
        }
    }
}
