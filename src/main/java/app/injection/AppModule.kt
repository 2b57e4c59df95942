package app.injection

import di2.ModuleDefinition
import app.koin.ScopeRegistry
import app.koin.definition.BeanDefinition
import app.koin.definition.ComponentFactory
import app.koin.module.ComponentConfig
import app.remoteconfig.RemoteConfig
import helpers.Helpers

object AppModule
{
    val module: ComponentConfig
    
    init {
        val config = ComponentConfig(false)
        
        val definition = ModuleDefinition(25)
        
        val kind = ComponentFactory.Singleton
        
        val type = RemoteConfig::class
        
        val scope = ScopeRegistry.rootQualifier
        
        // Registers RemoteConfig as a singleton under the root scope; eager start-up uses the
        // returned factory.
        val factory = Helpers.registerDefinition(BeanDefinition(scope, type, definition, kind), config)
        
        // Eagerly created definitions are remembered for start-up
        if (config.createdAtStart) {
            config.addEagerInstance(factory)
        }
        
        // Assigned once, after registration, so readers never see the config without RemoteConfig.
        module = config
    }
}
