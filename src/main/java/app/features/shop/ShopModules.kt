/*
 * Holds the shop feature's Koin modules: one declaring a ReviewViewModel built with no arguments,
 * plus an empty module.
 */
package app.features.shop

import app.quaridex.review.ReviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ShopModules {
    val registeredItems = mutableListOf<Module>()

    init {
        registeredItems += module {
            viewModel { ReviewViewModel() }
        }
        registeredItems += module {}
    }
}
