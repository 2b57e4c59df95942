/*
 * Builds a fixed list of two Koin modules once, when the object is first initialized. The first
 * holds a factory definition for ZalviZaViewModel in the root scope, and the second gets its
 * definitions from StepRunner(12). The file-level suppression allows calls to Koin members that
 * are not normally visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.modules5

import app.pelvavan.ZalviZaViewModel
import app.scopes.ScopeSpec
import ui.textfield.StepRunner
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object ModuleRegistry {
    val modules = mutableListOf<Module>()

    init {
        // first module: a single factory definition for ZalviZaViewModel
        val factoryModule = Module(false)
        // Kind.Factory with FactoryInstanceFactory means each resolution of ZalviZaViewModel
        // creates a new instance instead of reusing one.
        factoryModule.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ZalviZaViewModel::class,
                    null,
                    ScopeSpec(12),
                    Kind.Factory
                )
            )
        )
        // The list keeps registration order, so the factory module comes first.
        modules += factoryModule

        // second module: its definitions are added by the declaration block
        val declaredModule = Module(false)
        StepRunner(12).invoke(declaredModule)
        modules += declaredModule
    }
}
