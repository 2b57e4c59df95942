/*
 * Handles the login screen's pending state event once per run. On FAILED, it animates the view
 * through the transition and then marks the event consumed through the callbacks.
 */
package app.login

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.ui.transitions.animate

class ViewVisibilityJob(
    private val viewModel: LoginScreen,
    private val transition: Animatable<Float, AnimationVector1D>,
    private val view: View,
    private val callbacks: LoginCallbacks
) {
    suspend fun run() {
        // A null event means nothing is pending, and run returns without work.
        val event = viewModel.uiState.stateEvent
        if (event != null) {
            when (event) {
                StateEvent.FAILED -> {
                    transition.animate(view)
                    // Consuming after the animation call clears the event, so a later run does
                    // nothing.
                    callbacks.consumeStateEvent()
                }
            }
        }
    }
}
