/*
 * Builds the Koin module list for this part of the app once. The list holds a module that declares
 * ChangePasswordComposeViewModel as a factory in the root scope, and a second module that
 * SessionConfigurer(1) fills in. The file-level suppressions let the code call Koin's internal
 * constructors and indexing directly instead of going through the module DSL.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.modules

import app.changepassword.ChangePasswordComposeViewModel
import app.di.definitions.DefinitionFactory
import app.session.SessionConfigurer
import java.util.ArrayList
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object ModuleRegistry {
    /**
     * Built eagerly when the object is first accessed, so every read returns the same list
     * instance.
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
                    ChangePasswordComposeViewModel::class,
                    null,
                    DefinitionFactory(23),
                    Kind.Factory,
                )
            // Kind.Factory makes Koin create a new view model on each request instead of keeping a
            // single instance.
            viewModelModule.indexPrimaryType(FactoryInstanceFactory(definition))
            add(viewModelModule)
            val sessionModule = Module(false)
            SessionConfigurer(1).invoke(sessionModule)
            add(sessionModule)
        }
}
