package modules2

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.drawings.RecentDrawingsViewModel

object ModuleRegistry {

    val modules = arrayListOf(
        module {
            // This module's factory built a drawings view model no code asks for (the class exists
            // nowhere); the recent drawings below are the grown-up area's drawings.
        },
        module {
            // This is a separate module, also a factory, so each request gets a fresh instance.
            factoryOf(::RecentDrawingsViewModel)
        }
    )
}
