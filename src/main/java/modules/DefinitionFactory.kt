/*
 * Maps an integer id to one Koin definition: each call receives the resolving Koin scope and the
 * caller's parameters and constructs the object for that id. Dependencies come from the same scope
 * through scope.get, so every requested type must be resolvable there, several of them being types
 * this factory builds under other ids. Runtime values are read by destructuring the
 * ParametersHolder, so callers must pass them in the order each branch expects. An id outside 0 to
 * 28 yields a LanguageResolver built from the Android application.
 */
package modules

import app.account.AccountPresenter
import app.account.AccountViewModel
import app.analytics.Analytics
import app.billing.offers.FreeTrialCheck
import app.billing.offers.OffersAvailability
import app.billing.offers.OffersFetcher
import app.billing.offers.ProductResolver
import app.billing.offers.PromoOfferResolver
import app.billing.offers.SubscriptionTypeResolver
import app.billing.offers.TierResolver
import app.billing.offers.TrialStatusResolver
import app.billing5.AnnualTrialOffer
import app.billing5.MonthlyTrialOffer
import app.child.ApiClient
import app.child.prefs.ChildActivityPreference
import app.child.prefs.ChildAgePreference
import app.child.prefs.MelreRixPreference
import app.child.prefs.ChildNamePreference
import app.child.prefs.ChildPreferenceDefaults
import app.data.DefaultDataSource
import app.gate.ParentalGateStrings
import app.gate.ParentalGateValidator
import app.gate.navigation.ParentalGateNavigator
import app.keys.AnalyticsTracker
import app.navigation.Navigator
import app.network.ApiService
import app.onboarding.webview.JsBridge
import app.onboarding.webview.OnboardingCallbacks
import app.onboarding3.OnboardingDownloader
import app.paywall.PaywallOffers
import app.promo.PromoCodeFetcher
import app.firestore.datasource.ProviderFactory
import app.resources.LanguageResolver
import app.resources.ResourceStrings
import app.resources3.StringResources
import app.scope.Scope
import app.session.flow.TimeoutRunner
import app.settings2.ParentalGateViewModel
import app.settings2.ScreenViewModel
import app.storage.KeyValueStore
import billing.Logger2
import feature.subscription.SubscriptionManagementViewModel
import gate.EventEmitter
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import nordemex.PaywallRepository
import session.AuthRepository

/** Koin definitions, selected by [id]. */
class DefinitionFactory(private val id: Int) : (KoinScope, ParametersHolder) -> Any {

    /**
     * Only the id fixed at construction picks the branch, and every branch calls a constructor, so
     * each invocation returns a new object.
     */
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                // Takes the first caller parameter as the callbacks, so callers must supply it
                // when requesting a JsBridge.
                val (callbacks: OnboardingCallbacks) = params
                JsBridge(callbacks)
            }
            1 -> {
                // The host Scope comes from the caller's parameters, while the other three
                // collaborators are resolved from Koin.
                val (hostScope: Scope) = params
                AccountPresenter(
                    hostScope,
                    scope.get<Navigator>(),
                    scope.get<Analytics>(),
                    scope.get<AnalyticsTracker>()
                )
            }
            2 -> Analytics(scope.get<ResourceStrings>())
            3 -> Navigator()
            4 -> AccountViewModel()
            // FreeTrialCheck reaches OffersFetcher only through TrialStatusResolver, so resolving
            // it follows ids 5, 6 and then 9.
            5 -> FreeTrialCheck(scope.get<TrialStatusResolver>())
            6 -> TrialStatusResolver(scope.get<OffersFetcher>())
            7 -> OffersAvailability(scope.get<OffersFetcher>())
            8 -> PromoOfferResolver(scope.get<Logger2>())
            9 -> OffersFetcher(scope.get<Logger2>())
            10 -> TierResolver(
                scope.get<OffersFetcher>(),
                scope.get<SubscriptionTypeResolver>()
            )
            11 -> SubscriptionTypeResolver(scope.get<Logger2>())
            // Both trial offers are resolved from Koin, since no id here builds them.
            12 -> ProductResolver(
                scope.get<MonthlyTrialOffer>(),
                scope.get<AnnualTrialOffer>(),
                scope.get<Logger2>()
            )
            13 -> {
                // Expects two parameters in order, the Scope first and the title second; the
                // remaining five dependencies come from Koin.
                val (hostScope: Scope, title: String) = params
                ParentalGateViewModel(
                    hostScope,
                    title,
                    scope.get<ParentalGateNavigator>(),
                    scope.get<ParentalGateStrings>(),
                    scope.get<ParentalGateValidator>(),
                    scope.get<AuthRepository>(),
                    scope.get<AnalyticsTracker>()
                )
            }
            14 -> ParentalGateNavigator()
            15 -> ParentalGateStrings(scope.get<ResourceStrings>())
            16 -> {
                scope.get<EventEmitter>()
                ParentalGateValidator()
            }
            17 -> {
                // Here the title is the first and only parameter, unlike id 13, where it comes
                // second.
                val (title: String) = params
                ScreenViewModel(title)
            }
            // Each child preference gets its own storage key; the ProviderFactory ids differ per
            // preference.
            18 -> ChildAgePreference("child_age_preference", ProviderFactory(12))
            19 -> ChildActivityPreference("child_activity_preferences", ProviderFactory(11))
            20 -> MelreRixPreference("child_learning_preference", ProviderFactory(13))
            // Unlike its siblings, this preference takes a plain integer instead of a
            // ProviderFactory.
            21 -> ChildNamePreference("child_name_preference", 3)
            22 -> ChildPreferenceDefaults()
            // All five arguments are types this factory builds under ids 18 to 22.
            23 -> ApiClient(
                scope.get<ChildAgePreference>(),
                scope.get<ChildActivityPreference>(),
                scope.get<MelreRixPreference>(),
                scope.get<ChildNamePreference>(),
                scope.get<ChildPreferenceDefaults>()
            )
            24 -> SubscriptionManagementViewModel(
                scope.get<PaywallRepository>(),
                scope.get<AuthRepository>(),
                scope.get<AnalyticsTracker>()
            )
            25 -> OnboardingDownloader(
                scope.get<ResourceStrings>(),
                scope.get<StringResources>(),
                scope.get<TimeoutRunner>()
            )
            26 -> PromoCodeFetcher(
                scope.get<ApiService>(),
                scope.get<KeyValueStore>(),
                scope.get<AnalyticsTracker>()
            )
            27 -> DefaultDataSource()
            // ProductResolver is the type built under id 12, which in turn needs Logger2 and both
            // trial offers.
            28 -> PaywallOffers(
                scope.get<Logger2>(),
                scope.get<ProductResolver>()
            )
            else -> LanguageResolver(scope.androidApplication())
        }
    }
}
