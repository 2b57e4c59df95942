/*
 * Builds the module list once, when the object is first accessed. The module with the
 * OnboardingWelcomeState factory is added first, and the module filled by ModuleDeclarations comes
 * second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package di2

import modules.ModuleDeclarations
import onboarding.OnboardingWelcomeState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Koin modules: one with the factory for [OnboardingWelcomeState] and one filled by [ModuleDeclarations].
 */
object AppModules {

    @JvmField
    val modules: ArrayList<Module>

    init {
        val list = ArrayList<Module>()
        val welcomeModule = Module(false)
        val definition = ModuleDefinition(3)
        val kind = Kind.Factory
        val type = OnboardingWelcomeState::class
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        // The root scope qualifier and a null name qualifier mean the definition is found by its
        // type alone. Kind.Factory means ModuleDefinition kind 3 runs again on every lookup.
        val beanDefinition = BeanDefinition(scopeQualifier, type, null, definition, kind)
        welcomeModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
        list.add(welcomeModule)
        val declarations = ModuleDeclarations(25)
        val declaredModule = Module(false)
        declarations.invoke(declaredModule)
        list.add(declaredModule)
        modules = list
    }
}
