/*
 * Builds the onboarding Koin modules once: HearAboutUsViewModelBase is registered as a factory in
 * the root scope, next to a module that SessionConfigurer(2) fills in. The code reaches Koin's
 * internals directly, which the file-level suppressions allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.modules

import app.di.definitions.DefinitionFactory
import app.onboarding2.HearAboutUsViewModelBase
import app.session.SessionConfigurer
import java.util.ArrayList
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object OnboardingModuleRegistry {
    /**
     * Initialized together with the object, so all callers share one list with the view-model
     * module first and the session module second.
     */
    val modules: ArrayList<Module> = getModules()

    // Another JVM name than the getter of [modules].
    @JvmName("buildModules")
    private fun getModules(): ArrayList<Module> =
        arrayListOf<Module>().apply {
            val viewModelModule = Module(false)
            val definition =
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    HearAboutUsViewModelBase::class,
                    null,
                    DefinitionFactory(27),
                    Kind.Factory,
                )
            // Indexed only under its primary type with no qualifier, so the view model is resolved
            // by its class alone, and Kind.Factory gives a new instance on each request.
            viewModelModule.indexPrimaryType(FactoryInstanceFactory(definition))
            add(viewModelModule)
            val sessionModule = Module(false)
            SessionConfigurer(2).invoke(sessionModule)
            add(sessionModule)
        }
}
