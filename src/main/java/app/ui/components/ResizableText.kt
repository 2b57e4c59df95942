package app.ui.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * Font sizes a ResizableText may use: it starts at [maxFontSize] and shrinks towards
 * [minFontSize] (sp) by [step] sp at a time (0 steps by 1 sp).
 */
data class TextSizeConfig(val minFontSize: Int, val maxFontSize: TextUnit, val step: Long)

/**
 * Text that shrinks its font, down to the config's minimum, until it fits its bounds and
 * [maxLines].
 */
@Composable
fun ResizableText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    sizeConfig: TextSizeConfig = TextSizeConfig(6, style.fontSize, 0L),
) {
    val startSize = if (sizeConfig.maxFontSize.isSpecified) sizeConfig.maxFontSize else style.fontSize
    var fontSize by remember(text, sizeConfig) { mutableStateOf(startSize) }
    val step = if (sizeConfig.step > 0L) sizeConfig.step.toFloat() else 1f
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style.copy(fontSize = fontSize),
        onTextLayout = { result ->
            // Each overflowing layout shrinks the font one step and lays the text out again.
            if (result.hasVisualOverflow && fontSize.isSpecified && fontSize.value > sizeConfig.minFontSize) {
                fontSize = (fontSize.value - step).coerceAtLeast(sizeConfig.minFontSize.toFloat()).sp
            }
        },
    )
}
