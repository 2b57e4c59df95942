/*
 * Calls downloadAndNotify only when the value is true and the skip policy, given the current
 * isRunning flag, returns true.
 */
package app.onboarding3

class OnboardingReadyCollector(
    private val brush: OnboardingDownloader,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        val isDownloaded = value
        val skip = brush.skipPolicy.shouldSkip(SkipParams(brush.isRunning))
        if (isDownloaded) {
            if (skip) {
                OnboardingDownloader.downloadAndNotify(brush)
            }
        }
    }
}
