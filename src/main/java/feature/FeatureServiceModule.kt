/*
 * Koin module that provides a single FeatureService, shared by everything that asks the container
 * for one.
 */
package feature

import featureservice.FeatureService
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class FeatureServiceModule {
	companion object {
		val module: Module = module {
			single { FeatureService() }
		}
	}
}
