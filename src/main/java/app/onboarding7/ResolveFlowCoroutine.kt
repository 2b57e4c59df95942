package app.onboarding7

import app.onboarding.errors.TrialError
import app.onboarding10.OnboardingConfig
import either.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the free-trial days of [config]'s paywall with [resolver]; run through coroutineScope.
 */
class ResolveFlowCoroutine(
    private val config: OnboardingConfig,
    private val resolver: OnboardingFlowResolver,
) : suspend (CoroutineScope) -> Result<TrialError, Int> {
    override suspend fun invoke(scope: CoroutineScope): Result<TrialError, Int> =
        resolver.resolveTrialDays(config)
}
