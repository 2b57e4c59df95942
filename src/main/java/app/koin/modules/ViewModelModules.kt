/*
 * Builds the objects for many dependency definitions from a single class whose kind code selects
 * the branch. Each branch fetches collaborators from the scope by class, takes caller-supplied
 * values from params by position, and passes them to a constructor. Many requested types are built
 * by other kinds here, for example SessionStore by kind 3 for kind 1, so they form chains resolved
 * through the scope rather than direct calls. Casts to nullable types let a null lookup reach the
 * constructor instead of throwing.
 */
package app.koin.modules

import app.account.AccountViewModel
import app.api.ApiClient
import billing.Logger2
import app.billing.offers.TierResolver
import app.cache.CacheRepository
import app.calendar.CalendarViewModel
import app.childname.ChildNameViewModel
import app.childname.LoginState
import app.coroutines.NetworkConfig
import app.config.ParameterizedMessageException
import app.db.LocalDatabase
import app.feature.promo.PromoCodeScreenViewModel
import app.feature.promo.PromoCodeViewModel
import app.features.purchases.ProfileScreenModule
import app.features.purchases.ProfileScreenState
import app.features.purchases.PurchasesRepository
import zalviza.PelvaVanUpdateRepository
import app.keys.AnalyticsTracker
import app.koin.core.Koin
import app.koin.definition.ComposableFunction
import app.koin.params.DefinitionParameters
import app.koin.scope.Scope
import app.list.ListRepository
import app.localizable.ColorPalette
import app.location.LocationProvider
import app.login.LoginStrings
import app.login.ui.RegisterViewModel
import app.login.ui.RegisterViewModel2
import app.main.AppState
import app.main.AppViewModel
import app.onboarding.OnboardingViewModel
import app.onboarding.flow.OnboardingFlow
import app.quaridex.review.ReviewSessionViewModel
import app.quaridex.review.ReviewViewModel
import app.products.ProductCatalog
import app.profile.ProfilePreferences
import app.profile.ProfileRepository
import app.profile.ProfileStore
import app.promo4.PromoCodeValidator
import app.purchase.debug.AvailablePurchaseState
import app.purchase.debug.AvailablePurchaseViewModel
import app.resources.ResourceStrings
import app.resources3.StringResources
import app.session.data.SessionRepository
import app.session.flow.TimeoutRunner
import app.session.store.SessionStore
import app.settings.SettingsPreferences
import app.tracking.AppTracker
import app.ui.components.Button
import helpers.Helpers
import paywall.LegacyFamilyViewModel
import paywall2.PaywallResolver
import paywall3.PaywallEligibilityUseCase
import session.AuthRepository

/**
 * Definition body shared by several module entries; [kind] selects which instance is built.
 */
class ViewModelModules(@JvmField val kind: Int) : ComposableFunction<Koin, DefinitionParameters, Any> {
    /**
     * Arguments are evaluated left to right, so each branch resolves its params and scope lookups
     * in the order written, and an exception from any lookup aborts the branch before its
     * constructor runs.
     */
    override fun invoke(scope: Koin, params: DefinitionParameters): Any {
        // Any kind outside 0 to 28, including a negative one, builds PelvaVanUpdateRepository.
        return when (this.kind) {
            // Kind 0 needs no caller parameters; all three collaborators come from the scope.
            0 -> CalendarViewModel(
                scope.get(null, null, ParameterizedMessageException::class) as ParameterizedMessageException?,
                scope.get(null, null, PaywallEligibilityUseCase::class) as PaywallEligibilityUseCase?,
                scope.get(null, null, PaywallResolver::class) as PaywallResolver?
            )

            // Factory branches like this one read the Scope at params index 0 through
            // Helpers.newReflectionClass with the $this$factory label, and the caller must supply
            // values in the positional order shown. The SessionStore and SessionRepository it asks
            // for are built by kinds 3 and 2.
            1 -> ReviewSessionViewModel(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$factory", params, "<destruct>", Scope::class.java)) as Scope?,
                scope.get(null, null, SessionStore::class) as SessionStore?,
                scope.get(null, null, SessionRepository::class) as SessionRepository?,
                scope.get(null, null, NetworkConfig::class) as NetworkConfig?
            )

            // Kinds 2, 6, 9 and 14 share one shape: resolve ResourceStrings, then pass it as the
            // only constructor argument.
            2 -> {
                val resourceStrings = scope.get(null, null, ResourceStrings::class) as ResourceStrings?
                SessionRepository(resourceStrings)
            }

            // Kinds 3, 7, 11, 15, 23 and 26 all pass the same two constants, a zero byte and 4,
            // and need nothing from the scope.
            3 -> SessionStore(0.toByte(), 4)
            4 -> ReviewViewModel()
            // Index 1 of params must be a String; ProfileStore and ProfileRepository come from
            // kinds 7 and 6.
            5 -> ChildNameViewModel(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$factory", params, "<destruct>", Scope::class.java)) as Scope?,
                params.elementAt(1, String::class) as String?,
                scope.get(null, null, ProfileStore::class) as ProfileStore?,
                scope.get(null, null, ProfileRepository::class) as ProfileRepository?,
                scope.get(null, null, ApiClient::class) as ApiClient?,
                scope.get(null, null, AnalyticsTracker::class) as AnalyticsTracker?
            )

            6 -> {
                val resourceStrings = scope.get(null, null, ResourceStrings::class) as ResourceStrings?
                ProfileRepository(resourceStrings)
            }

            7 -> ProfileStore(0.toByte(), 4)
            // ViewModel branches read index 0 with the $this$viewModel label and String as the
            // type, unlike factory branches, which expect a Scope there.
            8 -> LoginState(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$viewModel", params, "<destruct>", String::class.java)) as String?
            )

            9 -> {
                val resourceStrings = scope.get(null, null, ResourceStrings::class) as ResourceStrings?
                ListRepository(resourceStrings)
            }

            // Takes three positional params, Scope, String and OnboardingFlow, then makes five
            // scope lookups; LoginStrings and ListRepository are built by kinds 11 and 9.
            10 -> RegisterViewModel(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$factory", params, "<destruct>", Scope::class.java)) as Scope?,
                params.elementAt(1, String::class) as String?,
                params.elementAt(2, OnboardingFlow::class) as OnboardingFlow?,
                scope.get(null, null, LoginStrings::class) as LoginStrings?,
                scope.get(null, null, LocalDatabase::class) as LocalDatabase?,
                scope.get(null, null, ListRepository::class) as ListRepository?,
                scope.get(null, null, ResourceStrings::class) as ResourceStrings?,
                scope.get(null, null, AccountViewModel::class) as AccountViewModel?
            )

            11 -> LoginStrings(0.toByte(), 4)
            // Uses the same label as kind 8 for index 0, with an OnboardingFlow expected at index
            // 1.
            12 -> RegisterViewModel2(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$viewModel", params, "<destruct>", String::class.java)) as String?,
                params.elementAt(1, OnboardingFlow::class) as OnboardingFlow?
            )

            // CacheRepository and LegacyFamilyViewModel come from kinds 14 and 15;
            // PromoCodeValidator and ResourceStrings are not built by this class.
            13 -> PromoCodeScreenViewModel(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$factory", params, "<destruct>", Scope::class.java)) as Scope?,
                params.elementAt(1, String::class) as String?,
                scope.get(null, null, ResourceStrings::class) as ResourceStrings?,
                scope.get(null, null, LegacyFamilyViewModel::class) as LegacyFamilyViewModel?,
                scope.get(null, null, CacheRepository::class) as CacheRepository?,
                scope.get(null, null, PromoCodeValidator::class) as PromoCodeValidator?
            )

            14 -> {
                val resourceStrings = scope.get(null, null, ResourceStrings::class) as ResourceStrings?
                CacheRepository(resourceStrings)
            }

            15 -> LegacyFamilyViewModel(0.toByte(), 4)
            16 -> PromoCodeViewModel(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$viewModel", params, "<destruct>", String::class.java)) as String?
            )
            // Kinds 17 and 18 take no arguments; the OnboardingViewModel built by kind 17 is one
            // of the lookups in the fallback branch.
            17 -> OnboardingViewModel()
            18 -> AppTracker()
            19 -> {
                val appState = scope.get(null, null, AppState::class) as AppState?
                AppViewModel()
            }

            20 -> {
                // Button.initialize receives the scope on every invocation of this branch, before
                // the AppState is created.
                Button.initialize(scope)
                AppState()
            }

            // PurchasesRepository and ProfilePreferences are built by kinds 22 and 23.
            21 -> ProfileScreenModule(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$factory", params, "<destruct>", Scope::class.java)) as Scope?,
                scope.get(null, null, PurchasesRepository::class) as PurchasesRepository?,
                scope.get(null, null, Logger2::class) as Logger2?,
                scope.get(null, null, ProfilePreferences::class) as ProfilePreferences?
            )

            // Kind 22 has no caller parameters; all four collaborators, including the
            // AccountViewModel also used by kind 10, come from the scope.
            22 -> PurchasesRepository(
                scope.get(null, null, Logger2::class) as Logger2?,
                scope.get(null, null, AccountViewModel::class) as AccountViewModel?,
                scope.get(null, null, AuthRepository::class) as AuthRepository?,
                scope.get(null, null, TierResolver::class) as TierResolver?
            )

            23 -> ProfilePreferences(0.toByte(), 4)
            // SettingsPreferences and ProductCatalog are built by kinds 26 and 25; ProductCatalog
            // in turn needs ResourceStrings and Logger2.
            24 -> AvailablePurchaseState(
                params.elementAt(0, Helpers.newReflectionClass(scope, "\$this\$factory", params, "<destruct>", Scope::class.java)) as Scope?,
                scope.get(null, null, SettingsPreferences::class) as SettingsPreferences?,
                scope.get(null, null, ProductCatalog::class) as ProductCatalog?
            )

            25 -> ProductCatalog(
                scope.get(null, null, ResourceStrings::class) as ResourceStrings?,
                scope.get(null, null, Logger2::class) as Logger2?
            )

            26 -> SettingsPreferences(0.toByte(), 4)
            27 -> ProfileScreenState()
            // Kinds 27 and 28 take no arguments; 28 is the last explicit code before the fallback.
            28 -> AvailablePurchaseViewModel()
            else -> PelvaVanUpdateRepository(
                scope.get(null, null, TimeoutRunner::class) as TimeoutRunner?,
                scope.get(null, null, ColorPalette::class) as ColorPalette?,
                scope.get(null, null, OnboardingViewModel::class) as OnboardingViewModel?,
                scope.get(null, null, LocationProvider::class) as LocationProvider?,
                scope.get(null, null, StringResources::class) as StringResources?
            )
        }
    }
}
