/*
 * Koin module giving a new AboutDataSource per request, built from get().
 */
package di

import app.about.AboutDataSource
import org.koin.dsl.module

val FeatureModule = module {
    factory<AboutDataSource> {
        AboutDataSource(get())
    }
}
