/*
 * Builds an OnboardingConfig in two steps: it reads the flow id from remote config under
 * "onboarding_config", then fetches that flow's navigation steps through OnboardingFlowFetcher. A
 * left from either step is returned unchanged and ends the chain, so a failed id read never
 * triggers a fetch. On success the id, the step list and a fixed type are put together.
 */
package app.onboarding.config

import app.onboarding.collect.Failure
import app.onboarding.type.OnboardingType
import app.onboarding10.OnboardingConfig
import app.remoteconfig2.RemoteConfigRepository
import either.EitherLeft
import either.EitherRight
import either.Result

class OnboardingConfigLoader(
    private val remoteConfig: RemoteConfigRepository,
    private val fetcher: OnboardingFlowFetcher,
) {
    suspend fun loadConfig(): Result<Failure, OnboardingConfig> {
        return when (val flowIdResult = remoteConfig.getValue("onboarding_config")) {
            is EitherRight -> {
                val flowId = flowIdResult.value
                // Reached only after a successful id read; the raw id is wrapped in
                // OnboardingParams for the fetch.
                when (val flowResult = fetcher.fetchOnboardingFlow(OnboardingParams(flowId))) {
                    is EitherRight -> {
                        val manifest = flowResult.value
                        // The type is always REMOTE_CONFIG, and the flow id read above is kept
                        // with the fetched manifest.
                        EitherRight(OnboardingConfig(flowId, manifest, OnboardingType.REMOTE_CONFIG))
                    }
                    is EitherLeft -> flowResult
                }
            }
            is EitherLeft -> flowIdResult
        }
    }
}
