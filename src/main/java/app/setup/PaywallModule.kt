/*
 * Builds a Koin factory definition in the root scope, so each request for PromoCodeValidator makes
 * a new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.setup

import app.promo4.PromoCodeValidator
import helpers.Helpers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

internal object PaywallModule {
    /**
     * Module(false) leaves the definition lazy, and each get() resolves one of the two constructor
     * arguments from Koin when the instance is built.
     */
    val module: Module =
        Module(false).also { config ->
            Helpers.addDefinition(BeanDefinition(ScopeRegistry.rootScopeQualifier, PromoCodeValidator::class, null, { PromoCodeValidator(get(), get()) }, Kind.Factory), config)
        }
}
