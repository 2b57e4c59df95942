/*
 * Builds one shared component configuration when the companion is first loaded and exposes it as
 * modules. A singleton bean definition for ServiceComponent, keyed by the root qualifier from
 * ScopeRegistry, is handed to Helpers.createAndApply along with that configuration.
 */
package app.di10

import app.di.definition.BeanDefinition
import app.di.definition.ComponentFactory
import app.di.instance.InstanceFactory
import app.di.lambdas.DefinitionFactory
import app.di.module.ComponentConfig
import app.di.qualifier.ComponentKey
import app.koin.ScopeRegistry
import app.service.ServiceComponent
import helpers.Helpers

abstract class ModuleHolder {
    companion object {
        val modules: ComponentConfig

        init {
            val config = ComponentConfig(false)
            val definition = DefinitionFactory(25)
            val factory = ComponentFactory.Singleton
            val classReference = ServiceComponent::class
            val key: ComponentKey = ScopeRegistry.rootQualifier
            // Singleton definition registered under the root scope
            val beanDefinition = BeanDefinition(key, classReference, definition, factory)
            val defAssign: InstanceFactory = Helpers.createAndApply(beanDefinition, config)
            // The factory returned by createAndApply is registered only when the configuration's
            // flag is set, but the configuration is published to modules either way.
            if (config.flag) {
                config.register(defAssign)
            }
            modules = config
        }
    }
}
