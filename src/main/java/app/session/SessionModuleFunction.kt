package app.session

import app.onboarding3.OnboardingCache
import app.feature.welcome.WelcomeScreenViewModel
import app.feature.welcome.WelcomeViewModelImpl
import app.repository.WelcomeRepository
import app.koin.definitions.DefinitionFactory
import app.onboarding.config.OnboardingConfigLoader
import app.onboarding.config.OnboardingFlowFetcher
import app.onboarding5.OnboardingRepository as OnboardingFlowRepository
import app.onboarding.flag.OnboardingFlag
import app.onboarding3.OnboardingRepository
import app.onboarding.StateStore
import app.onboarding.webview.OnboardingWebviewViewModel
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
import koin.factoryBy
import koin.singleBy
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import app.review.FeedbackPrompt
import app.review2.FeedbackDialogTracker
import nordemex.PaywallRepository
import ui.typography.TypefaceHolder

/**
 * Module declarations merged into one class: [kind] selects the block, and each block binds the
 * bodies of [DefinitionFactory] (app.koin.definitions) that belong to one screen or data area.
 */
class SessionModuleFunction(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            // Onboarding configuration: download, flow resolution and paywall preloading are one
            // shared chain, so every part is a single.
            0 -> {
                module.singleBy(OnboardingConfigLoader::class, DefinitionFactory(0))
                module.singleBy(OnboardingConfig::class, DefinitionFactory(2))
                module.singleBy(StepMapper::class, DefinitionFactory(4))
                module.singleBy(OnboardingFlowFetcher::class, DefinitionFactory(5))
                module.singleBy(OnboardingVariantLoader::class, DefinitionFactory(6))
                module.singleBy(OnboardingDownloader::class, DefinitionFactory(7))
                module.singleBy(OnboardingSkipPolicy::class, DefinitionFactory(8))
                module.singleBy(OnboardingPaywallLoader::class, DefinitionFactory(9))
                module.singleBy(OnboardingCache::class, DefinitionFactory(10))
                module.singleBy(SavedFlowRepository::class, DefinitionFactory(11))
                module.singleBy(OnboardingFlowResolver::class, DefinitionFactory(12))
                module.singleBy(OnboardingFlag::class, DefinitionFactory(13))
                module.singleBy(PaywallRepository::class, DefinitionFactory(14))
                module.singleBy(OnboardingRepository::class, DefinitionFactory(22))
                module.singleBy(OnboardingFlowRepository::class, DefinitionFactory(23))
            }
            // Onboarding webview (WebviewStateHolder is kind 29): the view model and the fetch
            // use case are built per step id, the page loader and state store are shared.
            14 -> {
                module.factoryBy(OnboardingWebviewViewModel::class, DefinitionFactory(25))
                module.singleBy(StepPageLoader::class, DefinitionFactory(26))
                module.singleBy(StateStore::class, DefinitionFactory(27))
                module.factoryBy(FetchUseCase::class, DefinitionFactory(28))
            }
            // Review prompt.
            16 -> {
                module.singleBy(ReviewPrompt::class, DefinitionFactory(16))
                module.singleBy(ReviewSettings::class, DefinitionFactory(17))
                // The feedback dialog's tracker and prompt, which ReviewPrompt takes.
                module.singleOf(::FeedbackDialogTracker)
                module.singleOf(::FeedbackPrompt)
            }
            // Onboarding welcome: the screen view model and its state holder per step, the
            // welcome config and typefaces shared.
            else -> {
                module.factoryBy(WelcomeViewModelImpl::class, DefinitionFactory(18))
                module.singleBy(TypefaceHolder::class, DefinitionFactory(19))
                module.singleBy(WelcomeRepository::class, DefinitionFactory(20))
                module.factoryBy(WelcomeScreenViewModel::class, DefinitionFactory(21))
            }
        }
    }
}
