package app.session

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme2.AppTypography

/**
 * Content of the header's animated caption line: the text in a full-width box, shifted sideways by
 * the shake animation.
 */
class AnimatedTextContent(
    private val modifier: Alignment?,
    private val shake: Animatable<Float, AnimationVector1D>,
    private val textColor: State<Color>,
) {
    @Composable
    operator fun invoke(
        p1: AnimatedContentScope,
        p2: String,
    ) {
        // p2 is the target text being animated in.
        val targetText = p2
        // Fraction 1.0 makes the box take the full available width.
        val boxModifier = Modifier.fillMaxWidth(1.0F)
        // Layout node that fills the width and aligns its content.
        Box(modifier = boxModifier, contentAlignment = modifier ?: Alignment.TopStart) {
            // The text is shifted horizontally by the shake animation.
            val textModifier = Modifier.offset(ShakeOffsetProvider(shake, 0))
            val color = textColor.value
            val style = AppTypography.titleSmall
            Text(targetText, textModifier, color, textAlign = TextAlign.Center, style = style)
        }
    }
}
