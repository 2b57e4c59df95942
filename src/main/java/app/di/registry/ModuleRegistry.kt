/*
 * Koin module list: the first creates a fresh ChildAgeViewModel per injection, and the second
 * declares nothing.
 */
package app.di.registry

import app.survey.state.ChildAgeViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal object ModuleRegistry {
    val modules = arrayListOf(
        module {
            factoryOf(::ChildAgeViewModel)
        },
        module {
        },
    )
}
