package app.onboarding.collect

import either.Result
import app.onboarding10.NavigationStep
import either.isRight

class OnboardingFlowCollector(
    private val collector: suspend (Result<ErrorResource, List<NavigationStep>>) -> Unit,
) {
    /**
     * Only loaded flows (rights) reach collector; failures are dropped.
     */
    suspend operator fun invoke(result: Result<ErrorResource, List<NavigationStep>>) {
        if (result.isRight()) {
            collector(result)
        }
    }
}
