/*
 * Composable holder for a title block's texts, alignments and shake Animatable, which it forwards
 * to UiHelpers.ShakingTitle on each invocation.
 */
package app.session

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.UiHelpers

class ShakingTitleBlock(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val caption: String?,
    private val arrangement: Alignment.Horizontal?,
    private val colors: Alignment?,
    private val shake: Animatable<Float, AnimationVector1D>,
    private val changedBits: Int,
    private val changedBits2: Int,
) {
    /**
     * The Animatable itself is passed, not its current value, so the callee can read the value as
     * later animations change it; caption, arrangement and colors may be null.
     */
    @Composable
    operator fun invoke() {
        // changedBits and changedBits2 are the changed flags of the first call; Compose tracks
        // them itself here.
        UiHelpers.ShakingTitle(modifier, title, subtitle, caption, arrangement, colors, shake)
    }
}
