/*
 * Collects the Koin modules in a list. The first binds a single RemoteConfigFetcher, and the
 * second binds a single RemoteConfigRepository built on that fetcher.
 */
package app.modules7

import app.remoteconfig2.RemoteConfigFetcher
import app.remoteconfig2.RemoteConfigRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleRegistry {
    val modules = mutableListOf<Module>().also { list ->
        val module1 = module {
            // get() resolves the fetcher's constructor argument from the loaded modules, and
            // resolution fails if none binds its type.
            single<RemoteConfigFetcher> { RemoteConfigFetcher(get()) }
        }
        list.add(module1)

        val module2 = module {
            single<RemoteConfigRepository> {
                // The fetcher is resolved from module1, so both modules must be loaded together.
                RemoteConfigRepository(
                    fetcher = get<RemoteConfigFetcher>()
                )
            }
        }
        list.add(module2)
    }
}
