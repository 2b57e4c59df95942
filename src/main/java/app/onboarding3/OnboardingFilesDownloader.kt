/*
 * Downloads all files of one step concurrently, one async job per name, launched in the given
 * scope but with the supplied context; results come back in name order, and an empty list gives an
 * empty result.
 */
package app.onboarding3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class OnboardingFilesDownloader(
    private val names: List<String>,
    private val context: CoroutineContext,
    private val source: String,
    private val step: String,
    private val cache: OnboardingCache,
    private val directory: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Any?> {
        return names.map {
            scope.async(context) {
                // For source ".../paywall", step "s1" and file "index.html", the URL is
                // ".../paywall/s1/index.html".
                cache.storage.download(
                    fileName = it,
                    url = "$source/$step/$it",
                    directoryName = directory,
                    tag = "onboarding_download",
                )
            }
        }.awaitAll()
    }
}
