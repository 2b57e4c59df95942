package app.features.catalog

import app.childname.ChildNameViewModel
import app.koin.modules.ViewModelModules
import koin.factoryBy
import org.koin.core.module.Module
import org.koin.dsl.module

object CatalogModules {
    val registeredItems = mutableListOf<Module>()

    init {
        // The child-name state holder is built per view-model scope and step id; its store,
        // repository and client come from the Koin graph.
        registeredItems += module {
            factoryBy(ChildNameViewModel::class, ViewModelModules(5))
        }
        registeredItems += module {}
    }
}
