/*
 * Fetches the purchase session from the view model's use case, then starts a purchase on it.
 */
package app.onboarding.webview

class PlanCollector(
    private val viewModel: OnboardingWebviewViewModel,
    private val plan: Plan
) {
    suspend operator fun invoke() {
        val purchaseSession = viewModel.fetchUseCase.fetch()
        val eventChannel = viewModel.eventChannel
        purchaseSession.startPurchase()
    }
}
