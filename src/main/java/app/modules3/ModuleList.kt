package app.modules3

import app.session.SessionModule
import feature.subscription.SubscriptionManagementViewModel
import modules.DefinitionFactory

abstract class ModuleList {

    companion object {

        /**
         * Filled once in the companion initializer, in a fixed order: the factory-definitions
         * module first, then the session module.
         */
        @JvmField
        val modules: ArrayList<Wg.a_2>

        init {
            val list = ArrayList<Wg.a_2>()

            // Module with a factory definition in the root scope
            val definitionsModule = Wg.a_2(false)
            val definition = Sg.b_2(
                Zg.a_2.c,
                SubscriptionManagementViewModel::class,
                DefinitionFactory(4),
                Sg.c_2.Factory
            )
            definitionsModule.a(Ug.a_2(definition))
            list.add(definitionsModule)

            // Module filled by its declaration
            val sessionModule = Wg.a_2(false)
            // The module is passed to the declaration, which adds its definitions to it.
            SessionModule(15).invoke(sessionModule)
            list.add(sessionModule)

            modules = list
        }
    }
}
