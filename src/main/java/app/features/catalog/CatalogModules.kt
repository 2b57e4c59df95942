package app.features.catalog

import app.childname.ChildNameViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object CatalogModules {
    val registeredItems = mutableListOf<Module>()

    init {
        // Each get() is resolved from the Koin graph when the view model is created.
        registeredItems += module {
            viewModel { ChildNameViewModel(get(), get()) }
        }
        registeredItems += module {}
    }
}
