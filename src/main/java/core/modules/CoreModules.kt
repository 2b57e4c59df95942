/*
 * Gathers Koin modules: a factory for RegisterViewModel2 built from two lookup parameters, plus
 * the settings view models.
 */
package core.modules

import app.login.ui.RegisterViewModel2
import app.settings.SettingsModule
import org.koin.core.module.Module
import org.koin.dsl.module

object CoreModules {
  val modules: ArrayList<Module> =
    arrayListOf(
      module { factory { RegisterViewModel2(it[0], it[1]) } },
      module { includes(SettingsModule.viewModel) },
    )
}
