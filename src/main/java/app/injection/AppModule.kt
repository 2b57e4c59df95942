/*
 * Builds one module config that holds a single singleton definition for `RemoteConfig` in the root
 * scope. The definition is registered through `Helpers.registerDefinition`, and it is queued for
 * start-up creation when the config is flagged for that. The file-level suppression lets this code
 * reach internal Koin members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.injection

import di2.ModuleDefinition
import org.koin.core.registry.ScopeRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as ComponentFactory
import app.koin.module.ComponentConfig
import zalviza.PelvaVanUpdateRepository as RemoteConfig
import helpers.Helpers

object AppModule
{
    val module: ComponentConfig
    
    init {
        val config = ComponentConfig(false)
        
        val definition = ModuleDefinition(25)
        
        val kind = ComponentFactory.Singleton
        
        val type = RemoteConfig::class
        
        val scope = ScopeRegistry.rootScopeQualifier
        
        // The null third argument is the qualifier, so the bean is resolved by its type alone.
        val factory = Helpers.registerDefinition(BeanDefinition(scope, type, null, definition, kind), config)
        
        // Eagerly created definitions are remembered for start-up
        if (config._createdAtStart) {
            config.prepareForCreationAtStart(factory)
        }
        
        // The object's init runs once, on first access, so `module` always holds this one prepared
        // config.
        module = config
    }
}
