package modules

import di2.ModuleDefinition
import koin.factoryBy
import koin.singleBy
import onboarding.OnboardingWelcomeState
import ui.typography.TypefaceHolder
import app.repository.WelcomeRepository
import org.koin.core.module.Module
import app.onboarding.welcome.OnboardingWelcomeViewModel

/**
 * Module declarations merged into one class; [kind] selects the block. The block binds the
 * onboarding welcome bodies of [ModuleDefinition] (kinds 0 to 2) beside the
 * [OnboardingWelcomeState] module (kind 3) of di2.AppModules.
 */
class ModuleDeclarations(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            // Onboarding welcome: the state holder is built per screen from its scope and step id,
            // the store and resources are shared.
            else -> {
                module.factoryBy(OnboardingWelcomeViewModel::class, ModuleDefinition(0))
                module.singleBy(WelcomeRepository::class, ModuleDefinition(1))
                module.singleBy(TypefaceHolder::class, ModuleDefinition(2))
            }
        }
    }
}
