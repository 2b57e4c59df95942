/*
 * Takes the first screen event from the emitter's flow and switches to UnityScreen unless that
 * event is SplashScreen or OnboardingScreen.
 */
package app.dorvebex

import gate.OnboardingScreen
import gate.SplashScreen
import gate.UnityScreen
import kotlinx.coroutines.flow.first

internal suspend fun DorveBexImpl.toyEnteredCoroutine() {
    val currentScreen = paymentService.events.first()
    if ((currentScreen !is SplashScreen) && (currentScreen !is OnboardingScreen)) {
        paymentService.emit(UnityScreen)
    }
}
