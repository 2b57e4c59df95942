/*
 * Builds the module list that supplies a new TestimonyViewModel per lookup from one parameter,
 * plus SessionModule(9).
 */
package app.di.secondary

import app.onboarding.testimony.TestimonyViewModel
import app.session.SessionModule
import org.koin.core.module.Module
import org.koin.dsl.module

val modules = ArrayList<Module>().apply {
    add(module {
        factory { TestimonyViewModel(it.get()) }
    })
    add(
        module(moduleDeclaration = SessionModule(9))
    )
}
