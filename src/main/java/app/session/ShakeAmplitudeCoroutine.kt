package app.session

import kotlinx.coroutines.CoroutineScope
import u.c_2

class ShakeAmplitudeCoroutine(
    private val shake: c_2,
    private val amplitude: Float,
    private val durationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = amplitude
        val easing = u.A_2.b
        // Same spec as ShakeOffsetCoroutine; keep both in step when changing the shake timing.
        val spec = u.d_2.k(u.d_2.m(durationMillis, 0, easing, 2), 2, 4)
        shake.c(target, spec)
    }
}
