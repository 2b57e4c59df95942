/*
 * Lists the Koin modules: one registers a single FileDownloader, and the other is empty.
 */
package app.registry

import app.download.FileDownloader
import org.koin.core.module.Module
import org.koin.dsl.module

object ConfigRegistry {

    val configs = arrayListOf<Module>(
        module {
            single { FileDownloader(get()) }
        },
        module { },
    )
}
