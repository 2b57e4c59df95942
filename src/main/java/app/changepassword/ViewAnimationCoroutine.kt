/*
 * Handles the state event of the screen's ui state: on FAILED it runs animate on danceFloor with
 * the view, then reports the event as consumed.
 */
package app.changepassword

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.ui.transitions.animate

class ViewAnimationCoroutine(
    private val sref: StaticTextContent,
    private val danceFloor: Animatable<Float, AnimationVector1D>,
    private val mainLooper: View,
    private val dispatcher: Callbacks,
) {
    suspend fun run() {
        sref.uiState.stateEvent?.let {
            when (it) {
                ChangePasswordEvent.FAILED -> {
                    danceFloor.animate(mainLooper)
                }
            }
            // Reached for every non-null event after any animation returns; a null event skips
            // both steps.
            dispatcher.consumeStateEvent()
        }
    }
}
