/*
 * Implements Koin's definition function type: invoke takes a scope and caller parameters and
 * returns the instance picked by the index fixed at construction. Most branches build their object
 * from collaborators fetched with scope.get, so resolving one type can cascade through others in
 * the same container. Branches 18, 21, 25, 28 and the else branch also read caller-supplied values
 * by position, so callers must pass them in the order and types each branch reads.
 */
package app.koin.definitions

import app.about.AboutDataSource
import app.billing.BillingRepository
import app.billing.offers.FreeTrialCheck
import app.billing.offers.ProductResolver
import app.coroutines3.StepLoader
import app.data.RemoteDataSource
import app.feature.welcome.WelcomeScreenViewModel
import app.feature.welcome.WelcomeViewModelImpl
import app.feature.welcome.config.WelcomeConfig
import app.keys.AnalyticsTracker
import app.onboarding.config.OnboardingConfigLoader
import app.onboarding.config.OnboardingFlowFetcher
import app.onboarding.defaults.OnboardingDefaults
import app.onboarding.flag.OnboardingFlag
import app.onboarding.prefetch.OnboardingPrefetcher
import app.onboarding.settings.OnboardingSettings
import app.onboarding.webview.OnboardingWebviewViewModel
import app.onboarding.webview.WebviewStateHolder
import app.onboarding3.OnboardingCache
import app.onboarding3.OnboardingDownloader
import app.onboarding3.OnboardingRepository
import app.onboarding3.OnboardingSkipPolicy
import app.onboarding4.OnboardingAnalyticsHandler
import app.onboarding4.OnboardingCoordinator
import app.onboarding4.OnboardingLocalStore
import app.onboarding5.StepMapper
import app.onboarding6.OnboardingPaywallLoader
import app.onboarding6.OnboardingVariantLoader
import app.onboarding7.FlowResolver
import app.onboarding7.SavedFlowRepository
import app.pages.StepPageLoader
import app.remoteconfig2.RemoteConfigRepository
import app.resources.ResourceStrings
import app.review.ReviewPrompt
import app.review.ReviewSettings
import app.review2.FeedbackDialogTracker
import app.serialization.JsonParsing
import app.startup.ParametersFactory
import app.webview.plan.WebviewPlanSource
import billing.Logger2
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paywall2.PaywallProductSource
import paywall2.PaywallResolver
import subscription.TrialMessageProvider
import ui.typography.TypefaceHolder

// Koin definition bodies shared by the modules; the index selects which instance is built.
class DefinitionFactory(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The return type is Any, so nothing here ties an index to a type; an index that builds a
     * different type than the one it is registered under only shows up where the result is used as
     * the registered type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (index) {
            // The config loader pulls in a deep chain: the flow fetcher (5) needs the paywall
            // loader (9), which needs SavedFlowRepository (11) and StepLoader (10), and both of
            // those reach OnboardingVariantLoader (6).
            0 -> OnboardingConfigLoader(
                scope.get<RemoteConfigRepository>(),
                scope.get<OnboardingFlowFetcher>(),
            )
            1 -> OnboardingLocalStore()
            2 -> OnboardingAnalyticsHandler()
            3 -> {
                // Dependencies are resolved but not passed on
                scope.get<JsonParsing>()
                scope.get<OnboardingLocalStore>()
                scope.get<OnboardingAnalyticsHandler>()
                OnboardingCoordinator()
            }
            4 -> StepMapper()
            5 -> OnboardingFlowFetcher(
                scope.get<RemoteDataSource>(),
                scope.get<OnboardingPaywallLoader>(),
                scope.get<JsonParsing>(),
                scope.get<AnalyticsTracker>(),
            )
            6 -> OnboardingVariantLoader()
            // This needs ten collaborators, several of which are built by other branches here: the
            // config loader (0), skip policy (8), flow resolver (12), flag (13), paywall resolver
            // (15) and product source (14).
            7 -> OnboardingDownloader(
                scope.get<OnboardingRepository>(),
                scope.get<RemoteConfigRepository>(),
                scope.get<OnboardingCache>(),
                scope.get<OnboardingConfigLoader>(),
                scope.get<OnboardingSkipPolicy>(),
                scope.get<FlowResolver>(),
                scope.get<OnboardingFlag>(),
                scope.get<AnalyticsTracker>(),
                scope.get<PaywallResolver>(),
                scope.get<PaywallProductSource>(),
            )
            8 -> OnboardingSkipPolicy(
                scope.get<FreeTrialCheck>(),
                scope.get<OnboardingFlag>(),
            )
            9 -> OnboardingPaywallLoader(
                scope.get<SavedFlowRepository>(),
                scope.get<StepLoader>(),
                scope.get<AnalyticsTracker>(),
            )
            // Several branches request OnboardingVariantLoader; whether they share one object
            // depends on how index 6 is registered, not on this code.
            10 -> StepLoader(
                scope.get<RemoteDataSource>(),
                scope.get<OnboardingVariantLoader>(),
            )
            11 -> SavedFlowRepository(
                scope.get<OnboardingDefaults>(),
                scope.get<FlowResolver>(),
            )
            12 -> FlowResolver(
                scope.get<OnboardingDefaults>(),
                scope.get<OnboardingVariantLoader>(),
            )
            13 -> OnboardingFlag("has_finished_onboarding_once", 0)
            14 -> PaywallProductSource(
                scope.get<Logger2>(),
                scope.get<ProductResolver>(),
            )
            15 -> PaywallResolver(
                scope.get<BillingRepository>(),
                scope.get<AnalyticsTracker>(),
                scope.get<PaywallProductSource>(),
            )
            // The review prompt needs ReviewSettings, which branch 17 builds from the same
            // ResourceStrings and FeedbackDialogTracker that are also passed here directly.
            16 -> ReviewPrompt(
                scope.get<ResourceStrings>(),
                scope.get<ReviewSettings>(),
                scope.get<FeedbackDialogTracker>(),
            )
            17 -> ReviewSettings(
                scope.get<ResourceStrings>(),
                scope.get<FeedbackDialogTracker>(),
            )
            18 -> {
                // The parameters are positional: the first must be a CoroutineScope and the second
                // a String; swapping them or omitting one makes resolution fail here.
                val coroutineScope = params.component1<CoroutineScope>()
                val id = params.component2<String>()
                // Besides the two caller values, the view model takes WelcomeConfig (20) and
                // TypefaceHolder (19) from the container.
                WelcomeViewModelImpl(
                    coroutineScope,
                    id,
                    scope.get<WelcomeConfig>(),
                    scope.get<TypefaceHolder>(),
                    scope.get<TrialMessageProvider>(),
                )
            }
            19 -> TypefaceHolder(
                scope.get<ResourceStrings>(),
            )
            20 -> WelcomeConfig(0.toByte(), 4)
            21 -> {
                val id = params.component1<String>()
                // Unlike branch 18, this view model reads only one parameter, a String in the
                // first position.
                WelcomeScreenViewModel(id)
            }
            // The prefetcher receives whatever OnboardingDownloader the scope resolves, so it runs
            // the same dependency chain as branch 7.
            22 -> OnboardingPrefetcher(
                scope.get<OnboardingDownloader>(),
                scope.get<ProductResolver>(),
                scope.get<Logger2>(),
            )
            23 -> OnboardingDefaults(
                scope.get<RemoteDataSource>(),
                scope.get<JsonParsing>(),
                scope.get<AnalyticsTracker>(),
            )
            24 -> AboutDataSource(
                scope.get<ResourceStrings>(),
            )
            25 -> {
                val coroutineScope = params.component1<CoroutineScope>()
                val id = params.component2<String>()
                // The plan source is resolved with parameters built from this same id, so the view
                // model and its plan source are keyed by the same value.
                val planSource = scope.get<WebviewPlanSource>(parameters = ParametersFactory(id, 6))
                OnboardingWebviewViewModel(
                    coroutineScope,
                    id,
                    planSource,
                    scope.get<StepPageLoader>(),
                    scope.get<OnboardingSettings>(),
                    scope.get<Logger2>(),
                    scope.get<AnalyticsTracker>(),
                )
            }
            // The page loader depends only on the downloader from branch 7.
            26 -> StepPageLoader(
                scope.get<OnboardingDownloader>(),
            )
            27 -> OnboardingSettings(0.toByte(), 4)
            28 -> {
                val id = params.component1<String>()
                // When requested directly, this branch reads a String as the first parameter;
                // branch 25 supplies its parameters through ParametersFactory instead of passing
                // them on unchanged.
                WebviewPlanSource(
                    id,
                    scope.get<OnboardingDownloader>(),
                    scope.get<OnboardingSettings>(),
                    scope.get<FreeTrialCheck>(),
                )
            }
            else -> {
                // Every index outside 0 through 28 lands here, negative values included, so an
                // unlisted index builds WebviewStateHolder rather than failing, and it still
                // expects a String as the first parameter.
                val id = params.component1<String>()
                WebviewStateHolder(id)
            }
        }
    }
}
