/*
 * Sits between the loading of onboarding screens and a suspending callback given at construction;
 * the result is passed on still wrapped, so the callback must unwrap it itself.
 */
package app.onboarding.collect

import either.Result
import app.onboarding10.NavigationStep as OnboardingScreen
import either.isRight

class OnboardingFlowCollector(
    private val collector: suspend (Result<ErrorResource, List<OnboardingScreen>>) -> Unit,
) {
    /**
     * Only loaded flows (rights) reach collector; failures are dropped.
     */
    suspend operator fun invoke(result: Result<ErrorResource, List<OnboardingScreen>>) {
        if (result.isRight()) {
            collector(result)
        }
    }
}
