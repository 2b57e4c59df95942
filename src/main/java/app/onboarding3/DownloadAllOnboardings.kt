/*
 * Prefetches onboarding assets for a list of navigation steps. After the onboarding folder is
 * ensured, it starts one async job per step in the caller's scope. Built-in screens need nothing,
 * while webview and paywall steps each get their own folder and pass their file list to
 * OnboardingFilesDownloader with a step-specific base URL. awaitAll returns one result per step in
 * the order of items, with Unit for built-in screens, and rethrows if any job fails.
 */
package app.onboarding3

import app.onboarding10.NavigationStep
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingWebview
import app.onboarding10.OnboardingWebviewPaywall
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class DownloadAllOnboardings(
    private val cache: OnboardingCache,
    private val items: List<NavigationStep>,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): List<Any?> {
        // Runs before any step job starts, so the shared parent folder exists ahead of every
        // per-step folder.
        cache.storage.ensureDirectory("onboarding")

        return items.map { step ->
            scope.async {
                when (step) {
                    is OnboardingBuiltInScreen -> Unit

                    is OnboardingWebview -> {
                        // context of this async job, used for the per-file downloads
                        val context = this.coroutineContext
                        coroutineScope {
                            // For stepId "s1" this gives "onboarding/s1", the same folder that
                            // OnboardingCache.isDownloaded checks.
                            val directory = OnboardingCache.directoryFor(step.stepId)
                            cache.storage.ensureDirectory(directory)
                            coroutineScope {
                                // Files come from filesHost/backstage/onboarding/v2/stepId/file;
                                // because the passed context holds this step's async job, the
                                // per-file jobs become children of that job.
                                OnboardingFilesDownloader(
                                    names = step.files,
                                    context = context,
                                    source = "${AppConfig.filesHost}/backstage/onboarding/v2",
                                    step = step.stepId,
                                    cache = cache,
                                    directory = directory,
                                ).invoke(this)
                            }
                        }
                    }

                    is OnboardingWebviewPaywall -> {
                        val context = this.coroutineContext
                        coroutineScope {
                            val directory = OnboardingCache.directoryFor(step.stepId)
                            cache.storage.ensureDirectory(directory)
                            coroutineScope {
                                // Same steps as the webview branch, but the files are fetched from
                                // the paywall path instead.
                                OnboardingFilesDownloader(
                                    names = step.files,
                                    context = context,
                                    source = "${AppConfig.filesHost}/backstage/paywall",
                                    step = step.stepId,
                                    cache = cache,
                                    directory = directory,
                                ).invoke(this)
                            }
                        }
                    }
                }
            }
        }.awaitAll()
    }
}
