package app.modules

import app.changepassword.ChangePasswordComposeViewModel
import app.di.definitions.DefinitionFactory
import app.session.SessionConfigurer
import java.util.ArrayList

object ModuleRegistry {
    /**
     * Built once, on first access of the object. The view-model module is added first, then the
     * session module that SessionConfigurer(1) fills in.
     */
    val modules: ArrayList<Wg.a_2> = getModules()

    private fun getModules(): ArrayList<Wg.a_2> =
        arrayListOf<Wg.a_2>().apply {
            val viewModelModule = Wg.a_2(false)
            val definition =
                Sg.b_2(
                    Zg.a_2.c,
                    ChangePasswordComposeViewModel::class,
                    DefinitionFactory(23),
                    Sg.c_2.Factory,
                )
            viewModelModule.a(Ug.a_2(definition))
            add(viewModelModule)
            val sessionModule = Wg.a_2(false)
            SessionConfigurer(1).invoke(sessionModule)
            add(sessionModule)
        }
}
