package di2

import modules.ModuleDeclarations
import onboarding.OnboardingWelcomeState

/**
 * Koin modules: one with the factory for [OnboardingWelcomeState] and one filled by [ModuleDeclarations].
 */
object AppModules {

    @JvmField
    val modules: ArrayList<Wg.a_2>

    init {
        // The welcome module is added first and the declared module second.
        val list = ArrayList<Wg.a_2>()
        val welcomeModule = Wg.a_2(false)
        // Kind 3 builds OnboardingWelcomeState, so each lookup must pass a String as parameter 0.
        val definition = ModuleDefinition(3)
        val kind = Sg.c_2.Factory
        val type = OnboardingWelcomeState::class
        val scopeQualifier = Zg.a_2.c
        val beanDefinition = Sg.b_2(scopeQualifier, type, definition, kind)
        welcomeModule.a(Ug.a_2(beanDefinition))
        list.add(welcomeModule)
        val declarations = ModuleDeclarations(25)
        val declaredModule = Wg.a_2(false)
        // ModuleDeclarations(25) fills declaredModule before it is added to the list.
        declarations.invoke(declaredModule)
        list.add(declaredModule)
        modules = list
    }
}
