package app.startup2

class FeatureFlagLoadStep(private val deps: StartupDependencies) {
    suspend fun run() {
        // Suspends while the product offers load, and any failure propagates to the caller.
        deps.featureFlags.loadProducts()
    }
}
