/*
 * Animates the shake value from its current value to amplitude with a linear tween of
 * durationMillis, repeated twice, suspending until it ends.
 */
package app.session

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ShakeAmplitudeCoroutine(
    private val shake: Animatable<Float, AnimationVector1D>,
    private val amplitude: Float,
    private val durationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = amplitude
        val easing = LinearEasing
        // repeatable defaults to restart mode, so the second run starts again from the start
        // value; with durationMillis 50 the call takes about 100 ms and ends at amplitude.
        val spec = repeatable<Float>(2, tween(durationMillis, easing = easing))
        shake.animateTo(target, spec)
    }
}
