/*
 * Gathers Koin modules: a factory for PromoCodeViewModel built from one lookup parameter, plus the
 * settings view models.
 */
package feature.modules

import app.feature.promo.PromoCodeViewModel
import app.settings.SettingsModule
import org.koin.core.module.Module
import org.koin.dsl.module

object FeatureModules {
  val modules: ArrayList<Module> =
    arrayListOf(
      module { factory { PromoCodeViewModel(it.get()) } },
      module { includes(SettingsModule.viewModel) },
    )
}
