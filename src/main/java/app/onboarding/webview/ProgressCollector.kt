/*
 * Runs from the first onboarding callback: it fetches the view model's purchase session and starts
 * a purchase.
 */
package app.onboarding.webview

class ProgressCollector(
    private val viewModel: OnboardingWebviewViewModel
) {
    suspend operator fun invoke() {
        val purchaseSession = viewModel.fetchUseCase.fetch()
        val eventChannel = viewModel.eventChannel
        val plan = Plan.ANNUAL
        purchaseSession.startPurchase()
    }
}
