/*
 * Builds app objects for Koin from one integer selector: each invoke switches on type, constructs
 * one object and resolves its collaborators from the given scope with get. Screen state holders
 * and view models also read runtime values from the parameters holder, which the caller must
 * supply in exactly the order and types destructured here. Collaborators are looked up when the
 * definition runs, so every type requested through get must be resolvable in that scope at that
 * moment.
 */
package app.di9

import app.keys.AnalyticsTracker
import session.AuthRepository
import app.auth.usecase.ChangePasswordUseCase
import app.auth.usecase.EmailValidator
import app.auth.usecase.GetAuthProfileUseCase
import app.auth.usecase.PasswordValidator
import app.auth.usecase.ResetPasswordUseCase
import app.auth.usecase.SignInUseCase
import app.auth.usecase.SignOutUseCase
import app.auth.usecase.SignUpUseCase
import app.auth.usecase.ValidatePasswordUseCase
import app.collection.CollectionStateHolder
import app.collection.CollectionViewModel
import app.collection.cache.CollectionCache
import app.collection.tracking.CollectionTracker
import app.config.ConfigRepository
import app.content.ContentRepository
import app.detail.DetailStateHolder
import app.detail.DetailViewModel
import app.detail.cache.DetailCache
import app.detail.tracking.DetailTracker
import app.device.DeviceInfoProvider
import app.device.DeviceRepository
import app.favorites.FavoritesRepository
import app.flags.FeatureFlags
import app.home.HomeInteractor
import app.locale.LocaleRepository
import app.navigation.EntryPoint
import app.offers.OfferRepository
import app.onboarding.OnboardingTracker
import app.paywall.CheckPremiumUseCase
import app.paywall.LoadOffersUseCase
import app.purchase.PurchaseRepository
import app.purchase.PurchaseTokenCache
import app.series.SeriesStateHolder
import app.series.SeriesViewModel
import app.series.cache.SeriesCache
import app.series.tracking.SeriesTracker
import app.settings.SettingsTracker
import app.settings.data.SettingsRepository
import app.storage.PreferencesStore
import app.user.data.UserRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies; [type] selects which instance is built from the scope and parameters.
 */
class ServiceDefinition(@JvmField val type: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Each call constructs a fresh object; a type outside 0 to 28, such as 29 or -1, falls through
     * to SeriesViewModel instead of failing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (type) {
            // Reads the Android context registered with Koin, so androidContext must have been set
            // at startup; within this class the token cache is built by type 1.
            0 -> PurchaseRepository(scope.androidContext(), scope.get<PurchaseTokenCache>())
            1 -> PurchaseTokenCache("cached_purchase_tokens", 2)
            2 -> HomeInteractor(scope.get<ConfigRepository>(), scope.get<LocaleRepository>())
            3 -> OnboardingTracker(scope.get<AnalyticsTracker>())
            4 -> DeviceInfoProvider()
            // Within this class type 4 supplies the DeviceInfoProvider; PreferencesStore has no
            // branch here and must still be resolvable in the scope.
            5 -> DeviceRepository(scope.get<DeviceInfoProvider>(), scope.get<PreferencesStore>())
            6 -> ValidatePasswordUseCase(scope.get<PasswordValidator>())
            7 -> SignInUseCase(
                scope.get<AuthRepository>(),
                scope.get<EmailValidator>(),
                scope.get<PasswordValidator>()
            )
            8 -> SignUpUseCase(
                scope.get<AuthRepository>(),
                scope.get<EmailValidator>(),
                scope.get<PasswordValidator>()
            )
            9 -> SignOutUseCase(scope.get<AuthRepository>())
            10 -> EmailValidator()
            11 -> PasswordValidator()
            12 -> GetAuthProfileUseCase(scope.get<AuthRepository>())
            13 -> ResetPasswordUseCase(scope.get<AuthRepository>(), scope.get<EmailValidator>())
            // Needs both PasswordValidator (type 11) and ValidatePasswordUseCase (type 6), which
            // itself resolves PasswordValidator again from the scope.
            14 -> ChangePasswordUseCase(
                scope.get<AuthRepository>(),
                scope.get<PasswordValidator>(),
                scope.get<ValidatePasswordUseCase>()
            )
            15 -> LoadOffersUseCase(scope.get<OfferRepository>(), scope.get<FeatureFlags>())
            16 -> CheckPremiumUseCase(scope.get<UserRepository>())
            17 -> SettingsTracker(scope.get<AnalyticsTracker>(), scope.get<SettingsRepository>())
            18 -> {
                // The declared types are required: each destructuring component is a reified
                // lookup by position, so they pick the expected class, and the caller must pass
                // coroutine scope, id and entry point in that order.
                val (coroutineScope: CoroutineScope, id: String, entryPoint: EntryPoint) = params
                DetailStateHolder(
                    coroutineScope,
                    id,
                    entryPoint,
                    scope.get<DetailCache>(),
                    scope.get<DetailTracker>()
                )
            }
            19 -> DetailTracker(scope.get<AnalyticsTracker>(), scope.get<ContentRepository>())
            20 -> DetailCache(0.toByte(), 4)
            21 -> {
                // Expects two parameters, id then entry point; unlike type 18 no coroutine scope
                // is passed.
                val (id: String, entryPoint: EntryPoint) = params
                DetailViewModel(id, entryPoint)
            }
            22 -> {
                // Same leading coroutine scope and id as type 18 but no entry point; cache and
                // tracker resolve through types 23 and 24.
                val (coroutineScope: CoroutineScope, id: String) = params
                CollectionStateHolder(
                    coroutineScope,
                    id,
                    scope.get<CollectionCache>(),
                    scope.get<CollectionTracker>(),
                    scope.get<UserRepository>()
                )
            }
            23 -> CollectionCache(0.toByte(), 4)
            24 -> CollectionTracker(scope.get<AnalyticsTracker>())
            25 -> {
                val (id: String) = params
                CollectionViewModel(id)
            }
            26 -> {
                // Mirrors type 22 with favorites added; cache and tracker resolve through types 28
                // and 27.
                val (coroutineScope: CoroutineScope, id: String) = params
                SeriesStateHolder(
                    coroutineScope,
                    id,
                    scope.get<SeriesCache>(),
                    scope.get<SeriesTracker>(),
                    scope.get<FavoritesRepository>(),
                    scope.get<UserRepository>()
                )
            }
            27 -> SeriesTracker(scope.get<AnalyticsTracker>())
            28 -> SeriesCache(0.toByte(), 4)
            else -> {
                // Takes a single id parameter, as type 25 does.
                val (id: String) = params
                SeriesViewModel(id)
            }
        }
    }
}
