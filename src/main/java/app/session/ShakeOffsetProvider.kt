package app.session

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class ShakeOffsetProvider(
    private val shake: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : (Density) -> IntOffset {
    // Every kind computes the same horizontal offset from the current shake value.
    override fun invoke(p1: Density): IntOffset {
        // Only x follows the shake value; the y component is always 0.
        val offset = IntOffset(shake.value.roundToInt(), 0)
        return offset
    }
}
