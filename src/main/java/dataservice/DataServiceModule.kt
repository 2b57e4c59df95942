/*
 * Koin module that registers one shared PaywallResolver, with its three constructor arguments
 * resolved from Koin.
 */
package dataservice

import org.koin.core.module.Module
import org.koin.dsl.module
import paywall2.PaywallResolver

abstract class DataServiceModule {
	companion object {
		val module: Module = module {
			single { PaywallResolver(get(), get(), get()) }
		}
	}
}
