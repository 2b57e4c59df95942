package app.koin.modules

import app.cache.CacheRepository
import paywall.remoteconfig.CalendarViewModel
import app.childname.ChildNameViewModel
import app.childname.OnboardingChildNameViewModel
import app.feature.promo.PromoCodeScreenViewModel
import app.feature.promo.PromoCodeViewModel
import app.features.purchases.ProfileScreenModule
import currentpurchase.CurrentPurchaseDebugViewModel
import app.onboarding.OnboardingViewModel
import app.features.purchases.PurchasesRepository
import zalviza.PelvaVanUpdateRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.ListRepository
import app.login.ui.RegisterViewModel
import app.login.ui.RegisterViewModel2
import app.login.ui.RegisterContext
import app.quaridex.review.ReviewSessionViewModel
import app.quaridex.review.ReviewViewModel
import app.products.ProductCatalog
import app.profile.ProfileRepository
import app.profile.ProfileStore
import app.purchase.debug.AvailablePurchaseState
import app.purchase.debug.AvailablePurchaseViewModel
import app.resources.ResourceStrings
import app.settings.SettingsPreferences
import paywall.LegacyFamilyViewModel

/**
 * Definition body shared by several module entries; [kind] selects which instance is built.
 */
class ViewModelModules(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Dependencies are looked up by class with no qualifier. Each result is cast to a nullable
     * type, so a null from the scope reaches the constructor instead of failing the cast.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Any kind outside 0 to 28, including a negative one, builds PelvaVanUpdateRepository.
        return when (this.kind) {
            0 -> CalendarViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )

            // Factory entries read a Scope as parameter 0. The order of parameters at the call
            // site must match these elementAt indices.
            1 -> ReviewSessionViewModel(
                params.elementAt(0, CoroutineScope::class),
                scope.get(),
                scope.get(),
                scope.get()
            )

            // Cases 6, 9 and 14 follow the same pattern: one ResourceStrings lookup passed
            // straight to the constructor.
            // 2 (a session repository from ResourceStrings) built a class no code asks for; it is
            // not built.

            // Cases 7, 11, 15, 23 and 26 construct with the same fixed arguments and resolve
            // nothing.
            // 3 (a session store) built a class no code asks for; it is not built.
            // Cases 4, 17, 18, 27 and 28 take no dependencies and ignore the parameters.
            4 -> ReviewViewModel()
            5 -> ChildNameViewModel(
                params.elementAt(0, CoroutineScope::class),
                params.elementAt(1, String::class),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )

            6 -> {
                val resourceStrings = scope.get<ResourceStrings>()
                ProfileRepository(resourceStrings)
            }

            7 -> ProfileStore()
            // View model entries read a String as parameter 0 instead of a Scope.
            8 -> OnboardingChildNameViewModel(
                params.elementAt(0, String::class)
            )

            9 -> {
                val resourceStrings = scope.get<ResourceStrings>()
                ListRepository(resourceStrings)
            }

            // This entry needs three parameters: a Scope at 0, a String at 1 and a RegisterContext
            // at 2.
            10 -> RegisterViewModel(
                params.elementAt(0, CoroutineScope::class),
                params.elementAt(1, String::class),
                params.elementAt(2, RegisterContext::class),
                scope.get(),
                scope.get()
            )

            // 11 (login strings) built a class no code asks for; it is not built.
            // This takes the same String and RegisterContext as case 10, shifted down one index
            // because no Scope is passed.
            12 -> RegisterViewModel2(
                params.elementAt(0, String::class),
                params.elementAt(1, RegisterContext::class)
            )

            13 -> PromoCodeScreenViewModel(
                params.elementAt(0, CoroutineScope::class),
                params.elementAt(1, String::class),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )

            14 -> {
                val resourceStrings = scope.get<ResourceStrings>()
                CacheRepository(resourceStrings)
            }

            15 -> LegacyFamilyViewModel(0.toByte(), 4)
            16 -> PromoCodeViewModel(
                params.elementAt(0, String::class)
            )
            17 -> OnboardingViewModel()
            // 18 to 20 (an app tracker, an app view model and the app state that initialised the
            // button defaults) built classes no code asks for; they are not built.

            // Parameter 0 is a Scope. The other three arguments come from the container.
            21 -> ProfileScreenModule(
                params.elementAt(0, CoroutineScope::class),
                scope.get()
            )

            22 -> PurchasesRepository(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )

            // 23 (profile preferences) built a class no code asks for; it is not built.
            24 -> AvailablePurchaseState(
                params.elementAt(0, CoroutineScope::class),
                scope.get(),
                scope.get()
            )

            25 -> ProductCatalog(
                scope.get(),
                scope.get()
            )

            26 -> SettingsPreferences(0.toByte(), 4)
            27 -> CurrentPurchaseDebugViewModel()
            28 -> AvailablePurchaseViewModel()
            else -> PelvaVanUpdateRepository(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
    }
}
