/*
 * Row-scoped composable that hands the shake animation, a color, the year-digit state and the
 * callbacks to the gate screen's showContent.
 */
package app.settings2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class ShakeRenderer(
    private val node: ParentalGateScreen,
    private val shake: Animatable<Float, AnimationVector1D>,
    private val bg: Long,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
    private val callbacks: Callbacks,
    private val changed: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        // bg holds raw color bits, which are rebuilt into a Color through toULong each time this
        // runs.
        with(node) { showContent(shake, Color(bg.toULong()), yearOfBirthNumbers, callbacks) }
    }
}
