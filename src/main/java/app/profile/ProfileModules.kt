package app.profile

import app.features.purchases.ProfileScreenModule
import currentpurchase.CurrentPurchaseDebugViewModel
import app.features.purchases.PurchasesRepository
import app.koin.modules.ViewModelModules
import koin.factoryBy
import koin.singleBy
import org.koin.core.module.Module

/**
 * Module declarations merged into one class; [kind] selects the block. The block binds the
 * purchases-profile bodies of [ViewModelModules] (kinds 21, 22 and 27).
 */
class ProfileModules(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            // Purchases profile: the screen holder per scope, the screen state per lookup, the
            // repository and preferences shared.
            else -> {
                module.factoryBy(ProfileScreenModule::class, ViewModelModules(21))
                module.singleBy(PurchasesRepository::class, ViewModelModules(22))
                module.factoryBy(CurrentPurchaseDebugViewModel::class, ViewModelModules(27))
            }
        }
    }
}
