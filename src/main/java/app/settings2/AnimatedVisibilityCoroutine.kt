/*
 * Plays the error feedback for a pending GateError event. It disables input, switches the color
 * state to the item color, vibrates and shakes, then clears the entered digits, restores the
 * callbacks color and input, and consumes the event.
 */
package app.settings2

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

class AnimatedVisibilityCoroutine(
    private val host: ParentalGateScreen,
    private val duration: MutableState<Color>,
    private val item: Long,
    private val shake: Animatable<Float, AnimationVector1D>,
    private val view: View,
    private val bg: MutableState<List<Int>>,
    private val callbacks: Long,
    private val content: Callbacks,
    private val enabled: MutableState<Boolean>,
) {
    suspend operator fun CoroutineScope.invoke() {
        // A null event means there is nothing to play, so the coroutine returns at once.
        val event = host.uiState.event ?: return
        when (event) {
            GateError -> {
                enabled.value = false
                duration.value = Color(item.toULong())
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // animateTo suspends until the bouncy spring settles, so clearing the digits and
                // re-enabling input wait for the shake to finish.
                shake.snapTo(24f)
                shake.animateTo(0f, spring(dampingRatio = Spring.DampingRatioHighBouncy))
                bg.value = emptyList()
                duration.value = Color(callbacks.toULong())
                enabled.value = true

                // The event is consumed only after the whole sequence, so it stays pending
                // meanwhile.
                content.consumeStateEvent()
            }
        }
    }
}
