package koin

import app.di6.ModuleDefinitions
import helpers.Helpers
import evvania.EvvaNiaProvider

object CoreModule {
    @JvmField
    val module: Wg.a_2

    init {
        // Registers a factory definition for EvvaNiaProvider in the root scope.
        val module = Wg.a_2(false)
        val definition = ModuleDefinitions(29)
        // A factory kind builds a new EvvaNiaProvider on every lookup rather than reusing
        // one.
        val kind = Sg.c_2.Factory
        val type = EvvaNiaProvider::class
        val scopeQualifier = Zg.a_2.c
        Helpers.addDefinition(Sg.b_2(scopeQualifier, type, definition, kind), module)
        this.module = module
    }
}
