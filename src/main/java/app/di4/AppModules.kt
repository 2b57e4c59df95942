/*
 * A Koin module, not built at start, whose factories build a new OnboardingButtonLabel or
 * TrialMessageProvider on each request, each with two dependencies resolved by type.
 */
package app.di4

import app.sync.OnboardingButtonLabel
import org.koin.core.module.Module
import org.koin.dsl.module
import subscription.TrialMessageProvider

object AppModules {
    val module: Module = module(createdAtStart = false) {
        factory<OnboardingButtonLabel> { OnboardingButtonLabel(get(), get()) }
        factory<TrialMessageProvider> { TrialMessageProvider(get(), get()) }
    }
}
