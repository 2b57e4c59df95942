/*
 * Koin module that registers one shared PromoCodeFetcher built from three injected dependencies.
 */
package app.di5

import app.promo.PromoCodeFetcher
import org.koin.dsl.module

val dependencyModule = module {
    single<PromoCodeFetcher> { PromoCodeFetcher(get(), get(), get()) }
}
