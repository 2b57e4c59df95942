package app.startup2

import kotlinx.coroutines.coroutineScope
import onboarding.OnboardingDownload

class AnalyticsFlushStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Suspends until OnboardingDownload and every child it starts have completed.
        coroutineScope(OnboardingDownload(deps.analytics))
    }
}
