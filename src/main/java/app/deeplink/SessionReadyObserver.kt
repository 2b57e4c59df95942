/*
 * Suspending callback on area states: on UnityScreen, if the router's state holds a resolved link
 * (EitherRight), it asks the router to sync settings.
 */
package app.deeplink

import gate.AreaState
import gate.UnityScreen
import either.EitherRight

internal class SessionReadyObserver(
    private val router: DeeplinkRouter,
) : suspend (AreaState) -> Unit {

    override suspend fun invoke(value: AreaState) {
        if (value == UnityScreen) {
            val c = router
            if (c.stateFlow.value is EitherRight<*>) {
                c.syncSettings()
            }
        }
    }
}
