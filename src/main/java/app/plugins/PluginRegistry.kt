/*
 * Gathers the Koin modules to load: a factory for OfferViewModel, then the module built from
 * appModuleDeclaration.
 */
package app.plugins

import app.di.appModuleDeclaration
import app.paywall.offer.OfferViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val plugins = arrayListOf<Module>().apply {
    add(module { factoryOf(::OfferViewModel) })
    add(module(moduleDeclaration = appModuleDeclaration))
}
