package app.startup2

class FeatureFlagLoadStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Suspends until the flags finish loading, and any failure propagates to the caller.
        deps.featureFlags.load()
    }
}
