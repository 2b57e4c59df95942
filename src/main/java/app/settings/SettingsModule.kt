package app.settings

import app.cache.CacheRepository
import paywall.remoteconfig.CalendarViewModel
import app.childname.OnboardingChildNameViewModel
import app.feature.promo.PromoCodeScreenViewModel
import app.koin.modules.ViewModelModules
import app.repository.ListRepository
import app.login.ui.RegisterViewModel
import app.onboarding.OnboardingViewModel
import app.products.ProductCatalog
import app.profile.ProfileRepository
import app.profile.ProfileStore
import app.purchase.debug.AvailablePurchaseState
import app.purchase.debug.AvailablePurchaseViewModel
import app.quaridex.review.ReviewSessionViewModel
import koin.factoryBy
import koin.singleBy
import org.koin.core.module.Module
import org.koin.dsl.module
import paywall.LegacyFamilyViewModel

/**
 * The declaration block that binds the bodies of [ViewModelModules], and [viewModel], the module
 * with the register and promo-code helpers that core.modules.CoreModules and
 * feature.modules.FeatureModules include beside their screen view models.
 */
object SettingsModule : (Module) -> Unit {

    /** Register (RegisterViewModel2 is kind 12) and promo code (PromoCodeViewModel is kind 16). */
    val viewModel: Module = module {
        singleBy(ListRepository::class, ViewModelModules(9))
        factoryBy(RegisterViewModel::class, ViewModelModules(10))
        factoryBy(PromoCodeScreenViewModel::class, ViewModelModules(13))
        singleBy(CacheRepository::class, ViewModelModules(14))
        singleBy(LegacyFamilyViewModel::class, ViewModelModules(15))
    }

    override fun invoke(module: Module) {
        module.factoryBy(CalendarViewModel::class, ViewModelModules(0))
        // Quaridex review (ReviewViewModel is bound by app.features.shop.ShopModules).
        module.factoryBy(ReviewSessionViewModel::class, ViewModelModules(1))
        // Child name (ChildNameViewModel is bound by app.features.catalog.CatalogModules).
        module.singleBy(ProfileRepository::class, ViewModelModules(6))
        module.singleBy(ProfileStore::class, ViewModelModules(7))
        module.factoryBy(OnboardingChildNameViewModel::class, ViewModelModules(8))
        // Read by PurchaseSyncManager.
        module.singleBy(OnboardingViewModel::class, ViewModelModules(17))
        // Purchase debug: available purchases.
        module.factoryBy(AvailablePurchaseState::class, ViewModelModules(24))
        module.singleBy(ProductCatalog::class, ViewModelModules(25))
        module.singleBy(SettingsPreferences::class, ViewModelModules(26))
        module.factoryBy(AvailablePurchaseViewModel::class, ViewModelModules(28))
    }
}
