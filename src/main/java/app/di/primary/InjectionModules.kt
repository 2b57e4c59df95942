package app.di.primary

import app.forgotpassword.ForgotPasswordViewModel
import app.session.SessionModule
import org.koin.core.module.Module
import org.koin.dsl.module

val modules = ArrayList<Module>().apply {
    add(module {
        // A new ForgotPasswordViewModel is built on every lookup, never shared, for the scope passed
        // as parameter.
        factory { ForgotPasswordViewModel(it.get(), get(), get(), get(), get()) }
    })
    add(
        module(moduleDeclaration = SessionModule(8))
    )
}
