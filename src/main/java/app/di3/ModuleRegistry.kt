/*
 * Builds the list of Koin modules: one inline module that registers ProfileModules and
 * ViewModelModules as factories, followed by a module built from the SettingsModule declaration.
 */
package app.di3

import app.koin.modules.ViewModelModules
import app.profile.ProfileModules
import app.settings.SettingsModule
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object ModuleRegistry {
    val registry: List<Module> = buildList {
        add(module {
            // factoryOf makes Koin build a new instance on each request instead of sharing one.
            factoryOf(::ProfileModules)

            factoryOf(::ViewModelModules)
        })

        add(module(moduleDeclaration = SettingsModule))
    }
}
