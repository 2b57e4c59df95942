package app.koin.definitions

import app.about.AboutDataSource
import app.onboarding3.OnboardingCache
import app.feature.welcome.WelcomeScreenViewModel
import app.feature.welcome.WelcomeViewModelImpl
import app.repository.WelcomeRepository
import app.onboarding.config.OnboardingConfigLoader
import app.onboarding.config.OnboardingFlowFetcher
import app.onboarding5.OnboardingRepository as OnboardingFlowRepository
import app.onboarding.flag.OnboardingFlag
import app.onboarding3.OnboardingRepository
import app.onboarding.StateStore
import app.onboarding.webview.OnboardingWebviewViewModel
import app.onboarding.webview.WebviewStateHolder
import app.onboarding3.OnboardingDownloader
import app.onboarding3.OnboardingSkipPolicy
import analytics.OnboardingConfig
import app.onboarding5.StepMapper
import app.onboarding6.OnboardingPaywallLoader
import app.onboarding6.OnboardingVariantLoader
import app.onboarding7.OnboardingFlowResolver
import app.onboarding7.SavedFlowRepository
import app.pages.StepPageLoader
import app.review.ReviewPrompt
import app.review.ReviewSettings
import app.onboarding.FetchUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import nordemex.PaywallRepository
import paywall2.PaywallResolver
import ui.typography.TypefaceHolder

// Koin definition bodies shared by the modules; the index selects which instance is built.
class DefinitionFactory(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Every call builds a new instance. Whether one instance is shared depends on how the module
     * registers the definition, not on this method.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Each index is a fixed identity for one type, so renumbering a branch changes what an
        // existing registration builds. Any index outside 0 to 28 falls to the last branch instead
        // of failing.
        return when (index) {
            0 -> OnboardingConfigLoader(
                scope.get(),
                scope.get(),
            )
            // 1 (a local store) and 3 (a coordinator resolving a JSON parser, 1 and 2) built
            // classes no code asks for; they are not built.
            2 -> OnboardingConfig()
            4 -> StepMapper
            5 -> OnboardingFlowFetcher(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
            6 -> OnboardingVariantLoader(scope.get(), scope.get())
            // Resolving this pulls in a long chain: OnboardingConfigLoader needs
            // OnboardingFlowFetcher, which needs OnboardingPaywallLoader, StepLoader and
            // SavedFlowRepository. Branches 22, 26 and 28 all depend on it.
            7 -> OnboardingDownloader(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
            8 -> OnboardingSkipPolicy(
                scope.get(),
                scope.get(),
            )
            9 -> OnboardingPaywallLoader(
                scope.get(),
                scope.get(),
            )
            10 -> OnboardingCache(
                scope.get(),
            )
            11 -> SavedFlowRepository(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            12 -> OnboardingFlowResolver(
                scope.get(),
                scope.get(),
            )
            // Both OnboardingSkipPolicy and OnboardingDownloader receive this flag, so changing
            // its arguments affects both.
            13 -> OnboardingFlag("has_finished_onboarding_once", 0)
            14 -> PaywallRepository(
                scope.get(),
                scope.get(),
            )
            15 -> PaywallResolver(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            16 -> ReviewPrompt(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            17 -> ReviewSettings(
                scope.get(),
                scope.get(),
            )
            18 -> {
                // Parameters are positional. The caller must pass a CoroutineScope and then a
                // String id, or resolution fails on the cast or the missing element.
                val coroutineScope = params.component1<CoroutineScope>()
                val id = params.component2<String>()
                WelcomeViewModelImpl(
                    coroutineScope,
                    id,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
            19 -> TypefaceHolder(
                scope.get(),
            )
            20 -> WelcomeRepository(0.toByte(), 4)
            21 -> {
                // Here the id is the first and only parameter, unlike in branches 18 and 25.
                val id = params.component1<String>()
                WelcomeScreenViewModel(id)
            }
            22 -> OnboardingRepository(
                scope.get(),
            )
            23 -> OnboardingFlowRepository(
                scope.get(),
                scope.get(),
                scope.get(),
            )
            24 -> AboutDataSource(
                scope.get(),
            )
            25 -> {
                val coroutineScope = params.component1<CoroutineScope>()
                val id = params.component2<String>()
                // The plan source is resolved with the view model's own id, because branch 28
                // reads its id from the first parameter.
                val planSource = scope.get<FetchUseCase>(parameters = { parametersOf(id) })
                OnboardingWebviewViewModel(
                    coroutineScope,
                    id,
                    planSource,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
            26 -> StepPageLoader(
                scope.get(),
            )
            27 -> StateStore(0.toByte(), 4)
            28 -> {
                val id = params.component1<String>()
                FetchUseCase(
                    id,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
            else -> {
                // This branch is reached for every unmatched index, so resolving one without a
                // String parameter fails.
                val id = params.component1<String>()
                WebviewStateHolder(id)
            }
        }
    }
}
