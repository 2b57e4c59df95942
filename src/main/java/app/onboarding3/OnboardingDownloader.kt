package app.onboarding3

import app.keys.AnalyticsTracker
import app.onboarding.config.OnboardingConfigLoader
import app.onboarding.errors.StepNotFound
import app.onboarding10.OnboardingConfig
import app.onboarding6.OnboardingVariantLoader
import app.onboarding7.OnboardingFlowResolver
import app.onboarding7.ResolveFlowCoroutine
import app.onboarding7.SavedFlowRepository
import app.remoteconfig2.RemoteConfigRepository
import app.onboarding.collect.Failure
import app.settings.UserSettings
import app.onboarding10.NavigationStep
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Serves the onboarding flow: resolves it once per instance, caches it, and downloads the files
 * that remote-config steps need.
 */
class OnboardingDownloader(
    val network: OnboardingCache,
    val store: RemoteConfigRepository,
    private val repository: OnboardingRepository,
    private val remoteConfig: OnboardingConfigLoader,
    val skipPolicy: OnboardingSkipPolicy,
    val featureFlags: OnboardingVariantLoader,
    val userSettings: UserSettings,
    private val analytics: AnalyticsTracker,
    private val configSaver: SavedFlowRepository,
    private val configLoader: OnboardingFlowResolver
) {

    @JvmField
    var isFirstLoad = true
    private var downloadJob: Job? = null

    val readyState = MutableStateFlow(false)

    private var cachedFlow: OnboardingConfig? = null
    private var lastFlow: OnboardingConfig? = null
    @JvmField
    var isRunning = false

    /**
     * Resolves whatever fetchSteps returns, which after the first success is the cached flow.
     */
    suspend fun refreshConfig(): Any {
        val result = fetchSteps()

        return coroutineScope(ResolveFlowCoroutine(result, configLoader))
    }

    /**
     * Matches stepId exactly and returns the first hit, or StepNotFound if none matches.
     */
    suspend fun findStepByKey(path: String?): Result<Failure, NavigationStep> {
        val step = fetchSteps().steps.find {it.stepId == path}

        return if (step != null) {
            EitherRight(step)
        } else {
            EitherLeft(StepNotFound)
        }
    }

    /**
     * Any in-flight or queued onboarding download is cancelled first, even when the cached flow is
     * about to be returned.
     */
    suspend fun fetchSteps(): OnboardingConfig {
        downloadJob?.cancel()
        val downloadClient = network.storage.client

        // Only calls tagged "onboarding_download" are cancelled. Other traffic on the shared
        // client is left alone.
        downloadClient.dispatcher.queuedCalls().forEach {
            if (it.request().tag() == "onboarding_download") {
                try {
                    it.cancel()
                } catch (ignored: Throwable) {
                    // cancelling is best-effort
                }
            }
        }

        downloadClient.dispatcher.runningCalls().forEach {
            if (it.request().tag() == "onboarding_download") {
                try {
                    it.cancel()
                } catch (ignored: Throwable) {
                    // cancelling is best-effort
                }
            }
        }

        // After the first success the result is fixed for this instance. A later lastFlow is never
        // used.
        cachedFlow?.let { return it }

        val steps = repository.getSteps(
            RemoteStepsParams(lastFlow)
        )

        // getSteps suspends, so another call may have filled cachedFlow meanwhile. If one has,
        // that flow is returned; otherwise this flow is saved.
        cachedFlow?.let { return it }
        configSaver.saveFlow(steps)

        cachedFlow = steps
        readyState.value = true

        return steps
    }

    suspend fun downloadOnboardings() {
        // On failure nothing changes: lastFlow keeps its old value and readyState is not touched.
        when (val either = remoteConfig.loadConfig()) {
            is EitherRight -> {
                // lastFlow is set before the files finish downloading. A fetch in between falls
                // back to the built-in flow, because its files are not yet on disk.
                lastFlow = either.value
                coroutineScope(
                    DownloadAllOnboardings(
                        network,
                        either.value.steps
                    )
                )

                analytics.logAnalyticsEvent(
                    "download_complete", emptyMap()
                )
                readyState.value = true
            }

            is EitherLeft -> {}
        }
    }

    companion object {
        /**
         * Runs downloadOnboardings as downloadJob, so a flow requested meanwhile (fetchSteps)
         * cancels the download; returns when the job ends.
         */
        suspend fun downloadAndNotify(downloader: OnboardingDownloader) {
            coroutineScope {
                downloader.downloadJob = launch { downloader.downloadOnboardings() }
            }
        }
    }
}
