package app.modules4

import di2.ModuleDefinition
import app.feature.paywall.PaywallViewModel2
import di2.ComponentFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleRegistry {

    val modules: ArrayList<Module> = arrayListOf(
        module {
            // Koin's factory builds a new PaywallViewModel2 on every request instead of sharing
            // one.
            factory<PaywallViewModel2>(definition = ComponentFactory(12))
        },
        module(moduleDeclaration = ModuleDefinition(1))
    )

}
