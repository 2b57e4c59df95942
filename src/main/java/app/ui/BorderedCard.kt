/*
 * Draws a pill-shaped pressable card in two sizes. An outer box of fixed height holds two stacked
 * boxes. The face box carries the shadow, the background and a border drawn only on its lower
 * half. The narrower label box on top shows ButtonLabel. The caller's pressed state moves both
 * boxes down by the same top padding and shrinks the shadow, and both boxes share one interaction
 * source and the same HapticClickAction, so a tap on either fires onClick.
 */
package app.ui

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.buttons.ButtonLabel
import app.session.HapticClickAction
import com.zenladex.pokpok.android.R
import ui.modifier.coloredShadow

@Composable
fun BorderedCard(
    cardState: CardSize,
    borderColor: Color,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    colorType: CardColorType,
    backgroundColor: Color,
    pressed: State<Boolean>,
    onClick: () -> Unit,
    view: View,
    text: String,
    textColor: Color
) {
    // CardSize.LARGE gets 65.dp and any other size gets 38.dp. The min width and border width
    // below follow the same two-way split.
    val height = if (cardState == CardSize.LARGE) 65.dp else 38.dp
    Box(
        modifier = Modifier
            .height(height)
            .wrapContentWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The face moves down while pressed
        val topPadding = if (pressed.value) {
            // For example, a LARGE card while pressed gets 4.dp of top padding. Both boxes take
            // it, so face and label sink together inside the unchanged outer height.
            if (cardState == CardSize.LARGE) 4.dp else 2.dp
        } else {
            0.dp
        }
        val minWidth = if (cardState == CardSize.LARGE) 212.dp else 128.dp
        val borderWidth = if (cardState == CardSize.LARGE) 4.dp else 3.dp
        // Transparent up to the midpoint; the last stop is hidden while disabled
        val borderBrush = Brush.verticalGradient(
            0f to borderColor.copy(alpha = 0f),
            0.49f to borderColor.copy(alpha = 0f),
            0.5f to borderColor.copy(alpha = 1f),
            1f to borderColor.copy(alpha = if (enabled) 1f else 0f)
        )
        // The click has no visual indication; the press shows only through padding and shadow. Top
        // padding comes after fillMaxWidth, so a press insets the face from the top.
        val clickableModifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = null,
                role = null,
                onClick = HapticClickAction(onClick, view, 0)
            )
            .fillMaxWidth()
            .padding(top = topPadding)
        // Unpressed cards of every color use 1.05 on both axes. When pressed, WHITE keeps a slight
        // 1.005 by 1 scale, while every other color drops to 0f.
        val shadowScaleX = if (colorType == CardColorType.WHITE) {
            if (pressed.value) 1.005f else 1.05f
        } else {
            if (pressed.value) 0f else 1.05f
        }
        val shadowScaleY = if (colorType == CardColorType.WHITE) {
            if (pressed.value) 1f else 1.05f
        } else {
            if (pressed.value) 0f else 1.05f
        }
        val shape = CircleShape
        val shadowColor = colorResource(R.color.pokpok_black).copy(alpha = 0.15f)
        // Shadow, background and border are applied in that order, all on CircleShape. fillMaxSize
        // makes the face take the outer box's full height.
        Box(
            modifier = clickableModifier
                .coloredShadow(shape, shadowColor, 24.dp, shadowScaleX, shadowScaleY)
                .background(backgroundColor, shape)
                .border(borderWidth, borderBrush, shape)
                .fillMaxSize()
        )
        // The label box fills 81% of the outer width, with minWidth as a floor. It repeats the
        // face's top padding and background so the text moves with the face.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.81f)
                .padding(top = topPadding)
                .background(backgroundColor, shape)
                // The label takes the click too (same source and action as the face box), so the
                // text's own node is clickable.
                .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = HapticClickAction(onClick, view, 0))
                .widthIn(min = minWidth),
            contentAlignment = Alignment.Center
        ) {
            ButtonLabel(cardState, text, textColor)
        }
    }
}
