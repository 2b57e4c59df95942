/*
 * Draws a pressable pill of caller-given size that wraps arbitrary content. It records its own
 * height via onSizeChanged into remembered state. It derives the press offset from that height, so
 * the depth scales with the card. A press swaps the offset from bottom padding to top padding on
 * the face, and shrinks the shadow. The edge box and the content box share the interaction source
 * and HapticClickAction.
 */
package app.ui

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.session.HapticClickAction
import com.zenladex.pokpok.android.R
import ui.modifier.coloredShadow
import app.survey.ui.MeasureHeightLambda

@Composable
fun SlotCard(
    modifier: Modifier,
    borderColor: Color,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    colorType: CardColorType,
    backgroundColor: Color,
    pressed: State<Boolean>,
    onClick: () -> Unit,
    view: View,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Starts at 0.dp, so the first composition has no offset until a size is reported.
    val measuredHeight = remember { mutableStateOf(0.dp) }
    // MeasureHeightLambda is given the density and the height state. It is re-created only when
    // density changes.
    val onMeasured = remember(density) { MeasureHeightLambda(density, measuredHeight, 1) }

    Box(
        modifier = modifier.onSizeChanged(onMeasured),
        contentAlignment = Alignment.Center
    ) {
        // The face is offset by a sixteenth of the measured height
        val pressOffset = measuredHeight.value * 0.0625f
        // For example, a measured height of 80.dp gives a 5.dp offset. Unpressed, that is top 0
        // and bottom 5; pressed, it is top 5 and bottom 0, so the face drops by 5.dp.
        val topPadding = if (pressed.value) pressOffset else 0.dp
        val bottomPadding = if (pressed.value) 0.dp else pressOffset
        // Transparent up to the midpoint; the last stop is hidden while disabled
        val borderBrush = Brush.verticalGradient(
            0f to borderColor.copy(alpha = 0f),
            0.49f to borderColor.copy(alpha = 0f),
            0.5f to borderColor.copy(alpha = 1f),
            1f to borderColor.copy(alpha = if (enabled) 1f else 0f)
        )
        // The edge box fills the height and, when pressed, is inset from the top by the same
        // offset as the face.
        val clickableModifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = null,
                role = null,
                onClick = HapticClickAction(onClick, view, 2)
            )
            .fillMaxHeight()
            .padding(top = topPadding)
        // Unpressed, WHITE cards use 1.05 and other colors use 1.02. When pressed, WHITE keeps
        // 1.005 by 1, and other colors go to 0f.
        val shadowScaleX = if (colorType == CardColorType.WHITE) {
            if (pressed.value) 1.005f else 1.05f
        } else {
            if (pressed.value) 0f else 1.02f
        }
        val shadowScaleY = if (colorType == CardColorType.WHITE) {
            if (pressed.value) 1f else 1.05f
        } else {
            if (pressed.value) 0f else 1.02f
        }
        val shape = CircleShape
        val shadowColor = colorResource(R.color.pokpok_black).copy(alpha = 0.1f)
        // The 20.dp border uses the half-transparent gradient, so only the lower rim shows around
        // the face.
        Box(
            modifier = clickableModifier
                .coloredShadow(shape, shadowColor, 5.dp, shadowScaleX, shadowScaleY)
                .background(backgroundColor, shape)
                .border(20.dp, borderBrush, shape)
        )
        // The horizontal padding reuses topPadding, so the face narrows only while pressed. With a
        // 5.dp offset, that is 5.dp on each side as well as on top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding)
                .padding(horizontal = topPadding)
                .padding(bottom = bottomPadding)
                .background(backgroundColor, shape)
                // The face takes the click too (same source and action as the edge below it, which
                // measures no width of its own), so the text's own node is clickable.
                .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = HapticClickAction(onClick, view, 2))
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The content is centered inside the face and moves with it.
            content()
        }
    }
}
