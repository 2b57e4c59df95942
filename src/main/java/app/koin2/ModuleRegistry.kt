package app.koin2

import app.di.ModuleDefinitions
import app.startup.StartupService
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleRegistry {
    @JvmField
    val modules: ArrayList<Module> = arrayListOf(
        module {
            // The definition class is shared by several modules and picks its body by index.
            @Suppress("UNCHECKED_CAST")
            single<StartupService>(definition = ModuleDefinitions(27) as Definition<StartupService>)
        },
    )
}
