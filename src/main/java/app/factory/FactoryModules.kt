/*
 * Koin module that builds a new ReminderChannel from an injected dependency.
 */
package app.factory

import org.koin.core.module.Module
import org.koin.dsl.module
import promotion.ReminderChannel

object FactoryModules {

    val module: Module = module {

        factory { ReminderChannel(get()) }
    }
}
