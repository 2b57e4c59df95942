/*
 * Koin module holding one shared PromoViewModel that is created once and reused.
 */
package app.di8

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import promo.PromoViewModel

internal object AppModules {
    val appModule = module {
        singleOf(::PromoViewModel)
    }
}
