/*
 * Acts once on the screen's pending state event: if stateEvent is set, it animates the shared
 * Animatable through the view and then calls onStateEventHandled. A null event does nothing.
 */
package app.forgotpassword

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.ui.transitions.animate

class ViewEventCollector(
    private val screen: ForgotPasswordScreen,
    private val scrollState: Animatable<Float, AnimationVector1D>,
    private val view: View,
    private val callbacks: ForgotPasswordCallbacks
) {
    suspend operator fun invoke() {
        val event = screen.uiState.stateEvent
        if (event != null) {
            // Only one event kind exists; it needs no extra handling before the scroll
            when (event) {
                ForgotPasswordStateEvent.FAILED -> {

                }
            }
            scrollState.animate(view)
            // This runs only after animate returns; if the effect is cancelled during the
            // animation, the call is skipped.
            callbacks.onStateEventHandled.invoke()
        }
    }
}
