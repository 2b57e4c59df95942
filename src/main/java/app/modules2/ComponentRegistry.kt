package app.modules2

import logout.ConfirmationDialog
import logout.LogOutDialogFactory

/**
 * Modules are added in list order: the confirmation module first, then the log-out module. Both
 * bind in the same root scope, read once.
 */
abstract class ComponentRegistry {
    companion object {
        // Two modules, each binding a single factory definition in the root scope
        @JvmField
        val modules: ArrayList<Wg.a_2> = ArrayList<Wg.a_2>().also { list ->
            val confirmationModule = Wg.a_2(false)
            val rootScope = Zg.a_2.c
            confirmationModule.a(
                Ug.a_2(
                    Sg.b_2(
                        rootScope,
                        ConfirmationDialog::class,
                        { _, _ -> ConfirmationDialog() },
                        Sg.c_2.Factory
                    )
                )
            )
            list.add(confirmationModule)

            val logOutModule = Wg.a_2(false)
            logOutModule.a(
                Ug.a_2(
                    Sg.b_2(
                        rootScope,
                        LogOutDialogFactory::class,
                        { _, _ -> LogOutDialogFactory() },
                        Sg.c_2.Factory
                    )
                )
            )
            list.add(logOutModule)
        }
    }
}
