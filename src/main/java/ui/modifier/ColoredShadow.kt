package ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Soft shadow of [color] drawn behind the content in the outline of [shape], blurred by
 * [blurRadius] and scaled around the centre by [scaleX] and [scaleY] (0 hides it). The pressable
 * cards and buttons shrink it towards 1 while pressed.
 */
fun Modifier.coloredShadow(
    shape: Shape = RectangleShape,
    color: Color,
    blurRadius: Dp,
    scaleX: Float = 1f,
    scaleY: Float = 1f,
): Modifier = drawBehind {
    val outline = shape.createOutline(size, layoutDirection, this)
    val paint = Paint()
    // Only the shadow layer shows: the outline itself is painted transparent.
    paint.asFrameworkPaint().apply {
        this.color = android.graphics.Color.TRANSPARENT
        setShadowLayer(blurRadius.toPx(), 0f, 0f, color.toArgb())
    }
    scale(scaleX, scaleY) {
        drawIntoCanvas { canvas -> canvas.drawOutline(outline, paint) }
    }
}
