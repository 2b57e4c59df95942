@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package koin

import helpers.Helpers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Koin's factory and single DSL for the shared definition bodies (the kind-switched definition
 * classes return Any, so the bound type is passed as a KClass, the way the compiled modules
 * build their BeanDefinitions in the root scope).
 */

/** Binds [type] to [definition] as a factory: every lookup runs the body again. */
fun Module.factoryBy(type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?): FactoryInstanceFactory<Any?> =
    Helpers.addDefinition(BeanDefinition(ScopeRegistry.rootScopeQualifier, type, null, definition, Kind.Factory), this)

/** Binds [type] to [definition] as a single: the first lookup builds the one shared instance. */
fun Module.singleBy(type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?): SingleInstanceFactory<Any?> {
    val factory = Helpers.registerDefinition(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, type, null, definition, Kind.Singleton),
        this,
    )
    // Same as the single DSL: a module built with createdAtStart creates it at start.
    if (_createdAtStart) {
        prepareForCreationAtStart(factory)
    }
    return factory
}
