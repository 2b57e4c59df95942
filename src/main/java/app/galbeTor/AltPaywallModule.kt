@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galbeTor

import app.promo3.AltPromoCodeValidator
import helpers.Helpers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Registers AltPromoCodeValidator in a new module config built with false.
 */
internal object AltPaywallModule {
    /**
     * Binds AltPromoCodeValidator through a constructor lambda, using the Factory kind.
     */
    val module: Module =
        Module(false).also { config ->
            Helpers.addDefinition(BeanDefinition(ScopeRegistry.rootScopeQualifier, AltPromoCodeValidator::class, null, { AltPromoCodeValidator() }, Kind.Factory), config)
        }
}
