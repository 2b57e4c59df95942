package modules2

import drawings.DrawingsViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.drawings.RecentDrawingsViewModel

object ModuleRegistry {

    val modules = arrayListOf(
        module {
            // A factory gives a new DrawingsViewModel on every request.
            factoryOf<DrawingsViewModel>(::DrawingsViewModel)
        },
        module {
            // This is a separate module, also a factory, so each request gets a fresh instance.
            factoryOf<RecentDrawingsViewModel>(::RecentDrawingsViewModel)
        }
    )
}
