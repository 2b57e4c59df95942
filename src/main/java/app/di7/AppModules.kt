/*
 * Koin module in which every request builds a fresh PaywallEligibilityUseCase from two injected
 * values.
 */
package app.di7

import org.koin.dsl.module
import paywall3.PaywallEligibilityUseCase

object AppModules {
    val module = module {
        factory { PaywallEligibilityUseCase(get(), get()) }
    }
}
