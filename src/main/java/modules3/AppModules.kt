package modules3

import app.about2.AboutViewModel
import declarations.ModuleDeclarations
import definitions.FactoryDefinitions

internal abstract class AppModules {
    companion object {
        @JvmField
        val modules: ArrayList<Wg.a_2> = arrayListOf<Wg.a_2>().apply {
            // The list holds the main module first, then the About module.
            val mainModule = Wg.a_2(false)
            ModuleDeclarations(13).invoke(mainModule)
            add(mainModule)

            // Module with a single factory for AboutViewModel in the root scope.
            val aboutModule = Wg.a_2(false)
            aboutModule.a(
                Ug.a_2(
                    Sg.b_2(Zg.a_2.c, AboutViewModel::class, FactoryDefinitions(16), Sg.c_2.Factory)
                )
            )
            add(aboutModule)
        }
    }
}
