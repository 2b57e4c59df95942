package di2

import app.feature.paywall.PaywallViewModel
import koin.factoryBy
import koin.singleBy
import org.koin.core.module.Module
import paywallstore.PaywallStore

/**
 * Module declarations merged into one class; [kind] selects the block. The block binds the
 * paywall bodies of [ModuleDefinition] (kinds 9 to 11) beside the PaywallViewModel2 module
 * (kind 12) of app.modules4.ModuleRegistry.
 */
class ComponentFactory(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            // Paywall: the state holder is built per screen from its scope, id and config; the
            // store and the shared paywall state are singles.
            else -> {
                module.factoryBy(PaywallViewModel::class, ModuleDefinition(9))
                module.singleBy(PaywallStore::class, ModuleDefinition(10))
                module.singleBy(app.paywall3.PaywallViewModel::class, ModuleDefinition(11))
            }
        }
    }
}
