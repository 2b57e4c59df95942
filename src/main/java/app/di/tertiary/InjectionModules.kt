/*
 * Builds the module list that supplies a new parameterless CancellationViewModel per lookup, plus
 * SessionModule(10).
 */
package app.di.tertiary

import app.session.SessionModule
import app.subscription.cancellation.CancellationViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val modules = ArrayList<Module>().apply {
    add(module {
        factory { CancellationViewModel() }
    })
    add(
        module(moduleDeclaration = SessionModule(10))
    )
}
