/*
 * Builds the startup module list and emits it as one value to the collecting flow.
 */
package app.startup

import app.settings.AppConfig
import app.startup.modules.AnalyticsModule
import app.startup.modules.AuthModule
import app.startup.modules.DatabaseModule
import app.startup.modules.DebugModule
import app.startup.modules.ImageModule
import app.startup.modules.NetworkModule
import app.startup.modules.StorageModule
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.loadModules() {
    // listOfNotNull drops the trailing null and, when debugEnabled is false, DebugModule, leaving
    // six modules in listed order, or seven.
    val modules = listOfNotNull(
        AuthModule,
        NetworkModule,
        StorageModule,
        DatabaseModule,
        ImageModule,
        if (AppConfig.debugEnabled) DebugModule else null,
        AnalyticsModule,
        null
    )

    // The whole list is emitted once as a single value.
    emit(modules)
}
