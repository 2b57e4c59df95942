package di

import app.config2.DefaultSettings
import app.di.appModuleDeclaration
import app.di.navigationModuleDeclaration
import app.profile.ProfileModules
import app.session.SessionConfigurer
import app.session.SessionModule
import app.session.SessionModuleFunction
import app.settings.DefaultTransformers
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The data and service modules AndroidApplication loads first: every module file of the app's
 * data layer, then the blocks of the shared declaration classes that no module file runs.
 */
val appModule: List<Module> = buildList {
    add(module(moduleDeclaration = appModuleDeclaration))
    add(module(moduleDeclaration = navigationModuleDeclaration))
    add(app.di5.dependencyModule)
    add(app.di4.AppModules.module)
    add(app.di7.AppModules.module)
    add(app.di8.AppModules.appModule)
    addAll(app.modules6.Modules.modules)
    addAll(app.modules7.ModuleRegistry.modules)
    addAll(app.registry.ConfigRegistry.configs)
    add(app.factory.FactoryModules.module)
    add(app.injection.AppModule.module)
    addAll(app.koin2.ModuleRegistry.modules)
    add(dataservice.DataServiceModule.module)
    add(dorvebex.DorveBexModule.module)
    add(koin.CoreModule.module)
    add(app.setup.PaywallModule.module)
    add(DefaultSettings.config)
    addAll(DefaultTransformers.defaults)
    addAll(app.di3.ModuleRegistry.registry)
    addAll(app.components.ComponentRegistry.modules)
    addAll(app.plugins.plugins)
    // Account data, offers, parental gate, shared sources, onboarding configuration, review
    // prompt and the purchases profile.
    add(module(moduleDeclaration = SessionConfigurer(0)))
    add(module(moduleDeclaration = SessionModule(5)))
    add(module(moduleDeclaration = SessionModule(13)))
    add(module(moduleDeclaration = SessionModule(27)))
    add(module(moduleDeclaration = SessionModuleFunction(0)))
    add(module(moduleDeclaration = SessionModuleFunction(16)))
    add(module(moduleDeclaration = ProfileModules(21)))
}
