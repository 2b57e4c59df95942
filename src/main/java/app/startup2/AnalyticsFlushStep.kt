package app.startup2

import kotlinx.coroutines.coroutineScope
import app.onboarding3.OnboardingFlowStarter

class AnalyticsFlushStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Suspends until OnboardingFlowStarter and every child it starts have completed.
        coroutineScope { OnboardingFlowStarter(deps.analytics)() }
    }
}
