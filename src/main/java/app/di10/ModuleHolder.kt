@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di10

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as ComponentFactory
import org.koin.core.instance.SingleInstanceFactory
import app.di.DefinitionFactory
import org.koin.core.module.Module as ComponentConfig
import org.koin.core.qualifier.Qualifier as ComponentKey
import org.koin.core.registry.ScopeRegistry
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
            val key: ComponentKey = ScopeRegistry.rootScopeQualifier
            // Singleton definition registered under the root scope
            val beanDefinition = BeanDefinition(key, classReference, null, definition, factory)
            val defAssign: SingleInstanceFactory<*> = Helpers.createAndApply(beanDefinition, config)
            if (config._createdAtStart) {
                config.prepareForCreationAtStart(defAssign)
            }
            modules = config
        }
    }
}
