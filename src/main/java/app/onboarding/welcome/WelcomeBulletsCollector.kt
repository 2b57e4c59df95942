package app.onboarding.welcome

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each flow value to this collector as the screen content (OnboardingWelcomeContent),
 * suspending until the flow completes.
 */
suspend fun FlowCollector<Any?>.collectWelcomeBullets(
    flow: ForwardingFlow
) {
    flow.collect { emit(OnboardingWelcomeContent(it as OnboardingWelcomeUiState)) }
}
