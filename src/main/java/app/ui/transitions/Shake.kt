package app.ui.transitions

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Plays one shake of a screen header: haptic feedback on [view], the progress runs from 0 to 1, then
 * snaps back to 0 so the next shake starts from rest.
 */
suspend fun Animatable<Float, AnimationVector1D>.animate(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    animateTo(1f)
    snapTo(0f)
}
