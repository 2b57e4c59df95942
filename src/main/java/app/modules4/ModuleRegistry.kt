/*
 * Builds the list of Koin modules: one declared inline that registers PaywallViewModel2 through
 * factoryBy, and one whose declaration comes from ComponentFactory.
 */
package app.modules4

import di2.ModuleDefinition
import app.feature.paywall.PaywallViewModel2
import di2.ComponentFactory
import koin.factoryBy
import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleRegistry {

    val modules: ArrayList<Module> = arrayListOf(
        module {
            factoryBy(PaywallViewModel2::class, ModuleDefinition(12))
        },
        module(moduleDeclaration = ComponentFactory(1))
    )

}
