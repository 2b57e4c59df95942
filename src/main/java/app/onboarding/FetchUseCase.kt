package app.onboarding

import app.billing.offers.FreeTrialCheck
import app.navigation6.OnboardingFlow
import app.onboarding10.NavigationStep
import app.onboarding10.OnboardingWebviewPaywall
import app.onboarding3.OnboardingDownloader
import either.getOrNull

/**
 * The onboarding step [stepId] of a webview page, as its holder (OnboardingWebviewViewModel) acts on
 * it: each fetch reads the step from the current flow.
 */
class FetchUseCase(
    val stepId: String,
    val downloader: OnboardingDownloader,
    val onboardingFlow: OnboardingFlow,
    val subscriptionCheck: FreeTrialCheck,
) {
    suspend fun fetch(): WebviewStepSession =
        WebviewStepSession(downloader.findStepByKey(stepId).getOrNull(), onboardingFlow, subscriptionCheck)
}

/**
 * One webview step ([step], null when the flow no longer has it) and the onboarding flow it moves.
 */
class WebviewStepSession(
    val step: NavigationStep?,
    private val onboardingFlow: OnboardingFlow,
    private val subscriptionCheck: FreeTrialCheck,
) {
    val isPaywall: Boolean get() = step is OnboardingWebviewPaywall

    /**
     * Continue / subscribe on the page: a paywall page goes on as after a paywall (the flow
     * checks the subscription itself: subscribed users finish, others go on or back by its
     * rules); any other page goes to the next step.
     */
    suspend fun startPurchase() {
        if (isPaywall) {
            onboardingFlow.continueAfterPaywall()
        } else {
            onboardingFlow.findAndProcess()
        }
    }

    /**
     * The purchases changed: once the user has a subscription or trial, a paywall page is done and
     * the flow goes on. Other pages do not depend on purchases.
     */
    suspend fun syncPurchases() {
        if (isPaywall && subscriptionCheck.isFreeTrial()) {
            onboardingFlow.continueAfterPaywall()
        }
    }
}
