package feature.subscription

import app.keys.AnalyticsTracker.Companion.logEventWithoutProps
import navigation.OpenSubscriptionCancellation

class SurveySkipCoroutine(private val viewModel: ManageSubscriptionViewModel) {

    suspend operator fun invoke() {
        val navigator = viewModel.navigator
        // The skip event is logged before the cancellation screen is requested.
        navigator.logEventWithoutProps("survey_skip")

        viewModel.repository.emit(OpenSubscriptionCancellation)
    }
}
