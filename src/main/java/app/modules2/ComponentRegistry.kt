/*
 * Builds, once when the class loads, a list of two Koin modules that register factory definitions
 * in the root scope. One returns the ConfirmationDialog value, and the other builds a
 * LogOutDialogFactory from two dependencies resolved from the container. The definitions are
 * indexed by hand through Koin internals, which the file-level suppression allows. Because both
 * are factories, every resolution runs the lambda again, and the list must be loaded into Koin
 * before either type is requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.modules2

import logout.ConfirmationDialog
import logout.LogOutDialogFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

abstract class ComponentRegistry {
    companion object {
        // Two modules, each binding a single factory definition in the root scope
        @JvmField
        val modules: ArrayList<Module> = ArrayList<Module>().also { list ->
            val confirmationModule = Module(false)
            // Both definitions are registered under the root scope qualifier.
            val rootScope = ScopeRegistry.rootScopeQualifier
            confirmationModule.indexPrimaryType(
                FactoryInstanceFactory(
                    BeanDefinition(
                        rootScope,
                        ConfirmationDialog::class,
                        null,
                        { ConfirmationDialog },
                        Kind.Factory
                    )
                )
            )
            list.add(confirmationModule)

            val logOutModule = Module(false)
            // The two get() calls resolve LogOutDialogFactory's constructor arguments from the
            // same container when an instance is created, so those types must also be registered
            // there.
            logOutModule.indexPrimaryType(
                FactoryInstanceFactory(
                    BeanDefinition(
                        rootScope,
                        LogOutDialogFactory::class,
                        null,
                        { LogOutDialogFactory(get(), get()) },
                        Kind.Factory
                    )
                )
            )
            list.add(logOutModule)
        }
    }
}
