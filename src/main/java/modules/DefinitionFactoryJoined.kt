package modules

import app.account.AccountViewModel
import events.EventLogger
import app.billing.offers.FreeTrialCheck
import app.billing.offers.OffersAvailability
import app.billing.offers.OffersFetcher
import app.billing.offers.ProductResolver
import app.billing.offers.PromoOfferResolver
import app.billing.offers.SubscriptionTypeResolver
import app.billing.offers.TierResolver
import app.billing.offers.TrialStatusResolver
import app.api.ApiClient
import app.child.prefs.ChildActivityPreference
import app.child.prefs.ChildAgePreference
import app.child.prefs.MelreRixPreference
import app.child.prefs.ChildNamePreference
import app.child.prefs.FamilySupportPreference
import gatelogic.BirthYearValidator
import gatelogic.GateTextProvider
import gatenavigation.GateNavigator
import data.SubscriptionRepository
import app.onboarding.webview.JsBridge
import app.onboarding.webview.OnboardingCallbacks
import app.onboarding3.OnboardingDownloader
import app.promo.PromoCodeFetcher
import app.firestore.datasource.ProviderFactory
import app.resources.LanguageResolver
import app.resources.ResourceStrings
import kotlinx.coroutines.CoroutineScope as Scope
import app.settings2.ParentalGateViewModel
import app.settings2.ParentalGateScreenViewModel
import billing.Logger2
import feature.subscription.ManageSubscriptionViewModel
import feature.subscription.SubscriptionManagementViewModel
import gate.EventEmitter
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/** Koin definitions, selected by [id]. */
class DefinitionFactory(private val id: Int) : (KoinScope, ParametersHolder) -> Any {

    /**
     * Each call constructs a new instance. Any id outside 0 to 28 builds a LanguageResolver, which
     * needs the Android context set at startup.
     */
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                // Parameters are read by position, so OnboardingCallbacks must be passed first.
                val (callbacks: OnboardingCallbacks) = params
                JsBridge(callbacks)
            }
            1 -> {
                // The host Scope is a caller parameter, and the other three come from the
                // container.
                val (hostScope: Scope) = params
                ManageSubscriptionViewModel(
                    hostScope,
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            // Analytics and GateTextProvider both need ResourceStrings to be registered.
            2 -> EventLogger(scope.get())
            3 -> SubscriptionRepository()
            4 -> AccountViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            // This resolves a chain: TrialStatusResolver needs OffersFetcher, which needs Logger2.
            5 -> FreeTrialCheck(scope.get())
            6 -> TrialStatusResolver(scope.get())
            7 -> OffersAvailability(scope.get())
            8 -> PromoOfferResolver(scope.get())
            9 -> OffersFetcher(scope.get())
            10 -> TierResolver(
                scope.get(),
                scope.get()
            )
            11 -> SubscriptionTypeResolver(scope.get())
            12 -> ProductResolver(
                scope.get(),
                scope.get(),
                scope.get()
            )
            13 -> {
                // The order is fixed: the host Scope comes first, then the title String.
                val (hostScope: Scope, title: String) = params
                ParentalGateViewModel(
                    hostScope,
                    title,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            14 -> GateNavigator()
            15 -> GateTextProvider(scope.get())
            16 -> {
                // The result is discarded, yet EventEmitter must be resolvable or this lookup
                // fails.
                scope.get<EventEmitter>()
                BirthYearValidator()
            }
            17 -> {
                // Only the first parameter is read, and it must be a String.
                val (title: String) = params
                ParentalGateScreenViewModel(title)
            }
            // Each preference gets its own storage name, and the ProviderFactory ids are passed
            // through as given.
            18 -> ChildAgePreference("child_age_preference", ProviderFactory(12))
            19 -> ChildActivityPreference("child_activity_preferences", ProviderFactory(11))
            20 -> MelreRixPreference("child_learning_preference", ProviderFactory(13))
            21 -> ChildNamePreference("child_name_preference", 3)
            22 -> FamilySupportPreference("family_support_preference", 0)
            // Entries 18 to 22 must be registered, or resolving any preference fails this lookup.
            23 -> ApiClient(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
            24 -> SubscriptionManagementViewModel()
            25 -> OnboardingDownloader(
                scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
                scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
            )
            26 -> PromoCodeFetcher(
                scope.get(),
                scope.get(),
                scope.get()
            )
            // 27 (a data source) and 28 (paywall offers from Logger2 and ProductResolver) built
            // classes no code asks for; the paywall repository is app.koin.definitions kind 14.
            else -> LanguageResolver(scope.androidApplication())
        }
    }
}
