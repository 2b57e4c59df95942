/*
 * Koin module registering one shared AppService, with its constructor dependencies resolved from
 * the container.
 */
package di3

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import service.AppService

object ServiceModule {

    val module = module {
        singleOf(::AppService)
    }
}
