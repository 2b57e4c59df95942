package app.settings

import app.placeholder.EmptyController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import app.childage.AgeOnboardingViewModel
import app.onboarding11.OnboardingState
import app.childage.OnboardingViewModel as ChildAgeScreenViewModel
import app.onboarding11.OnboardingViewModel as DownloadReasonScreenViewModel

/**
 * Module declarations merged into one class; [kind] selects the block. The block binds the
 * fragment view models that no screen module binds: each is built with the step id the fragment
 * passes as parameter.
 */
class ConfigInitializer(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            else -> {
                // Download reason and personalized child age screens.
                module.viewModelOf(::DownloadReasonScreenViewModel)
                module.viewModelOf(::ChildAgeScreenViewModel)
                // Their state holders, per view-model scope and step id.
                module.factoryOf(::OnboardingState)
                module.factoryOf(::AgeOnboardingViewModel)
                // The empty fragment's placeholder.
                module.viewModel { EmptyController() }
            }
        }
    }
}
