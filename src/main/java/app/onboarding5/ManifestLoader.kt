/*
 * Turns the flow entity's manifest of step names into navigation steps. An empty manifest fails at
 * once. Otherwise each name loads concurrently in the caller's scope, through either the paywall
 * or the variant loader. The repository's fetchConfig then merges the results.
 */
package app.onboarding5

import app.onboarding.errors.FailureWhileFetchingOnboardingConfig
import app.onboarding6.PaywallStepParams
import app.onboarding.collect.Failure
import app.onboarding10.NavigationStep
import app.pages.StepParams
import either.EitherLeft
import either.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ManifestLoader(
    private val params: FlowParams,
    private val repository: OnboardingRepository,
) {
    suspend fun load(scope: CoroutineScope): Result<Failure, List<NavigationStep>> {
        // Null names are dropped, so a manifest that holds only nulls also counts as empty below.
        val manifest = params.entity.manifest?.filterNotNull()?.toMutableList()
        if (manifest.isNullOrEmpty()) {
            return EitherLeft(
                FailureWhileFetchingOnboardingConfig(
                    "Manifest in config is empty",
                ),
            )
        }
        val slotSource = params.entity.paywallSlotEntity
        val deferred =
            manifest.map { stepName ->
                scope.async {
                    // This is a prefix match: "paywall-slot-2" goes to the paywall loader with the
                    // flow's slot entity.
                    if (stepName.startsWith("paywall-slot")) {
                        repository.slotSource.loadPaywall(
                            PaywallStepParams(
                                stepName,
                                slotSource,
                            ),
                        )
                    } else {
                        repository.stepSource.loadVariant(
                            StepParams(stepName),
                        )
                    }
                }
            }
        // awaitAll returns results in manifest order, so the steps follow the manifest.
        return repository.fetchConfig(deferred.awaitAll())
    }
}
