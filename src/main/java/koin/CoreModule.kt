@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package koin

import app.di6.ModuleDefinitions
import helpers.Helpers
import evvania.EvvaNiaProvider
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object CoreModule {
    @JvmField
    val module: Module

    init {
        // Registers a factory definition for EvvaNiaProvider in the root scope.
        val module = Module(false)
        val definition = ModuleDefinitions(29)
        // A factory kind builds a new EvvaNiaProvider on every lookup rather than reusing
        // one.
        val kind = Kind.Factory
        val type = EvvaNiaProvider::class
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        Helpers.addDefinition(BeanDefinition(scopeQualifier, type, null, definition, kind), module)
        this.module = module
    }
}
