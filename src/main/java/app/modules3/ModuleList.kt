/*
 * Builds once, when the companion is first initialized, the list of Koin modules. The first module
 * holds a factory definition for SubscriptionManagementViewModel in the root scope, built by
 * DefinitionFactory(24). The second module is filled by SessionModule(15).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.modules3

import app.session.SessionModule
import feature.subscription.SubscriptionManagementViewModel
import modules.DefinitionFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

abstract class ModuleList {

    companion object {

        @JvmField
        val modules: ArrayList<Module>

        init {
            val list = ArrayList<Module>()

            // Module with a factory definition in the root scope
            val definitionsModule = Module(false)
            val definition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                SubscriptionManagementViewModel::class,
                null,
                DefinitionFactory(24),
                Kind.Factory
            )
            // Registering a FactoryInstanceFactory indexes the definition under its primary type,
            // and Koin creates a new instance on each request.
            definitionsModule.indexPrimaryType(FactoryInstanceFactory(definition))
            list.add(definitionsModule)

            // Module filled by its declaration
            val sessionModule = Module(false)
            SessionModule(15).invoke(sessionModule)
            list.add(sessionModule)

            modules = list
        }
    }
}
