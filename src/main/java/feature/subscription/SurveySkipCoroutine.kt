/*
 * Logs a survey_skip event through the view model's navigator, then emits
 * OpenSubscriptionCancellation to its repository, in that order.
 */
package feature.subscription

import app.keys.AnalyticsTracker
import navigation.OpenSubscriptionCancellation

class SurveySkipCoroutine(private val viewModel: ManageSubscriptionViewModel) {

    suspend operator fun invoke() {
        val navigator = viewModel.navigator
        AnalyticsTracker.logEventWithoutProps(navigator, eventName = "survey_skip")

        viewModel.repository.emit(OpenSubscriptionCancellation)
    }
}
