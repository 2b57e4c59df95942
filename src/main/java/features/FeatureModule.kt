package features

import app.di.screenModuleDeclaration
import app.session.SessionConfigurer
import org.koin.core.module.Module
import org.koin.dsl.module
import ui.textfield.StepRunner

/**
 * The screen modules AndroidApplication loads after di.appModule: every feature module file (a
 * screen's view model and the block with its state holder and helpers), then the screen blocks
 * of the shared declaration classes that no module file runs.
 */
val featureModule: List<Module> = buildList {
    add(di.FeatureModule)
    addAll(app.di.primary.modules)
    addAll(app.di.secondary.modules)
    addAll(app.di.tertiary.modules)
    addAll(app.di.registry.ModuleRegistry.modules)
    addAll(app.di.modules.ModuleRegistry.modules)
    addAll(app.modules.ModuleRegistry.modules)
    addAll(app.modules2.ComponentRegistry.modules)
    addAll(app.modules3.ModuleList.modules)
    addAll(app.modules4.ModuleRegistry.modules)
    addAll(app.modules5.ModuleRegistry.modules)
    addAll(app.features.catalog.CatalogModules.registeredItems)
    addAll(app.features.shop.ShopModules.registeredItems)
    addAll(app.plugins.phone.PhoneFeatures.features)
    addAll(app.plugins.tablet.TabletFeatures.features)
    addAll(core.modules.CoreModules.modules)
    addAll(feature.modules.FeatureModules.modules)
    addAll(di2.AppModules.modules)
    addAll(init.AppModules.modules)
    addAll(modules.AppModules)
    addAll(modules2.ModuleRegistry.modules)
    addAll(modules3.AppModules.modules)
    addAll(onboarding.modules.OnboardingModuleRegistry.modules)
    // Personalized welcome and privacy policy screens. The onboarding welcome screen's four
    // definitions come from di2.AppModules above; SessionModuleFunction(18) declares the same four
    // (app.koin.definitions kinds 18-21) and is not added, so each is registered once.
    add(module(moduleDeclaration = SessionConfigurer(3)))
    add(module(moduleDeclaration = SessionConfigurer(4)))
    add(module(moduleDeclaration = screenModuleDeclaration))
}
