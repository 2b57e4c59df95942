/*
 * Builds a list of two ComponentConfig objects: the first registers a factory that creates
 * OnboardingEmailViewModel from it.get(), and the second is passed to StepRunner(20).invoke.
 */
package app.plugins.phone

import app.emailsetup.OnboardingEmailViewModel
import app.koin.config.ComponentConfig
import ui.textfield.StepRunner
import java.util.ArrayList

object PhoneFeatures {
    val features: ArrayList<ComponentConfig> = ArrayList<ComponentConfig>().apply {
        add(
            ComponentConfig(false).apply {
                factory<OnboardingEmailViewModel> { OnboardingEmailViewModel(it.get()) }
            },
        )
        add(ComponentConfig(false).also { StepRunner(20).invoke(it) })
    }
}
