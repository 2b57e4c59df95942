/*
 * Initializes the RemoteConfigRepository held as heartbeat; StartupCallable kind 0 launches this
 * step.
 */
package app.startup2

class HeartbeatStep(private val deps: StartupDependencies) {
    suspend fun run() {
        deps.heartbeat.initialize()
    }
}
