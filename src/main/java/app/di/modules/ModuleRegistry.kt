/*
 * Registers two Koin modules in the root scope: one holds DeeplinkViewModel built by
 * DefinitionFactory(11), the other DeeplinkStateHolder built by DefinitionFactory(10). The
 * suppression lets this file reach the internal Koin members used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.modules

import app.di.definitions.DefinitionFactory
import app.onboarding.deeplink.DeeplinkStateHolder
import app.onboarding.deeplink.DeeplinkViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Modules (groups) of bindings.
 */
internal object ModuleRegistry {
    /**
     * Built once, on first access to the object. Module(false) is not marked for creation at
     * start. Kind.Factory with FactoryInstanceFactory makes Koin call the DefinitionFactory on
     * every request instead of keeping one instance.
     */
    val modules: List<Module> =
            arrayListOf(
                    Module(false).apply {
                        // Indexed under DeeplinkViewModel::class with no qualifier, so a
                        // root-scope request for that class reaches kind 11.
                        indexPrimaryType(
                                FactoryInstanceFactory(
                                        BeanDefinition(
                                                ScopeRegistry.rootScopeQualifier,
                                                DeeplinkViewModel::class,
                                                null,
                                                DefinitionFactory(11),
                                                Kind.Factory,
                                        )
                                )
                        )
                    },
                    Module(false).apply {
                        // Kind 10 casts params position 0 to gg.E_2, so requests for
                        // DeeplinkStateHolder must pass parameters beginning with such a value.
                        indexPrimaryType(
                                FactoryInstanceFactory(
                                        BeanDefinition(
                                                ScopeRegistry.rootScopeQualifier,
                                                DeeplinkStateHolder::class,
                                                null,
                                                DefinitionFactory(10),
                                                Kind.Factory,
                                        )
                                )
                        )
                    }
            )
}
