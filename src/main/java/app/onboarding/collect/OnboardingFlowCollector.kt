package app.onboarding.collect

import either.Result
import app.ui2.Button

class OnboardingFlowCollector(
    private val collector: suspend (Result<ErrorResource, List<OnboardingScreen>>) -> Unit,
) {
    /**
     * Results rejected by Button.shouldCollect are dropped and never reach collector.
     */
    suspend operator fun invoke(result: Result<ErrorResource, List<OnboardingScreen>>) {
        if (Button.shouldCollect(result)) {
            collector(result)
        }
    }
}
