package init

import app.onboarding4.OnboardingHost
import app.session.SessionModule
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val modules: ArrayList<Module> = ArrayList<Module>().apply {
        add(module {
            // factory creates a new OnboardingHost on every request, named by the String parameter.
            factory { OnboardingHost(it.get()) }
        })
        
        // SessionModule adds its definitions to this plain module.
        add(Module(false).also { SessionModule.invoke(it) })
    }
}
