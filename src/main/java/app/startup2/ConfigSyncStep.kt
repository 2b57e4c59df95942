/*
 * Delegates to the SessionManager's incrementSessionNumberLocked, doing no work of its own.
 */
package app.startup2

class ConfigSyncStep(private val deps: StartupDependencies) {
    suspend fun run() {
        deps.configLoader.incrementSessionNumberLocked()
    }
}
