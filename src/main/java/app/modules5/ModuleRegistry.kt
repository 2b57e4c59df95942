package app.modules5

import app.pelvavan.ZalviZaViewModel
import app.scopes.ScopeSpec
import ui.textfield.StepRunner

/**
 * Holds modules in the order they are added: the factory module, then the declared module. Filled
 * once, when the object is first accessed.
 */
object ModuleRegistry {
    val modules = mutableListOf<Any>()

    init {
        // first module: a single factory definition for ZalviZaViewModel
        val factoryModule = Wg.a_2(false)
        factoryModule.a(
            Ug.a_2(
                Sg.b_2(
                    Zg.a_2.c,
                    ZalviZaViewModel::class,
                    ScopeSpec(12),
                    Sg.c_2.Factory
                )
            )
        )
        modules += factoryModule

        // second module: its definitions are added by the declaration block
        val declaredModule = Wg.a_2(false)
        // Adds the declared module's definitions before it is appended to the list.
        StepRunner(12).invoke(declaredModule)
        modules += declaredModule
    }
}
