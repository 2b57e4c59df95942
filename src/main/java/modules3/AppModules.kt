/*
 * Builds the Koin module list. A main module is filled by ModuleDeclarations(13), then a second
 * module holds the About screen's view models, the overlay controller and the repository. The list
 * is built once, when the companion is first used, in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package modules3

import app.about2.AboutViewModel
import app.about2.AboutViewModel2
import app.data.AboutRepository
import app.overlay.OverlayController
import declarations.ModuleDeclarations
import definitions.FactoryDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.registry.ScopeRegistry

internal abstract class AppModules {
    companion object {
        @JvmField
        val modules: ArrayList<Module> = arrayListOf<Module>().apply {
            val mainModule = Module(false)
            ModuleDeclarations(13).invoke(mainModule)
            add(mainModule)

            // Module with a single factory for AboutViewModel in the root scope.
            val aboutModule = Module(false)
            // Registered by hand as a root-scope factory, so each lookup creates a new
            // AboutViewModel through FactoryDefinitions(16).
            aboutModule.indexPrimaryType(
                FactoryInstanceFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, AboutViewModel::class, null, FactoryDefinitions(16), Kind.Factory)
                )
            )
            // AboutViewModel's state holder, per view-model scope (ThunkDispatcher kind 21), with
            // its event bus and credits source.
            aboutModule.factory { (scope: CoroutineScope) -> AboutViewModel2(scope, get(), get()) }
            // Both singleOf registrations keep one shared instance for the lifetime of the Koin
            // context.
            aboutModule.singleOf(::OverlayController)
            aboutModule.singleOf(::AboutRepository)
            add(aboutModule)
        }
    }
}
