/*
 * Builds a composable lambda that draws a pressable offer card as three layers stacked in one
 * centred Box: a clickable, shadowed base with a bordered outline, a label layer above it, and the
 * offer badge on top. The outer Box writes its laid-out height into a remembered dp state through
 * updateColumnHeight. The isPressed and isSelected flags set the paddings and shadow scales, so
 * the upper layers sink into the base when pressed. Colours, shadow alpha and label scale and
 * alpha arrive as State objects and are read inside the lambda. A click plays a haptic tick before
 * onClick runs.
 */
package app.survey.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme.themeColor
import com.zenladex.pokpok.android.R
import app.offercard.OfferBadge
import app.offercard.OfferCardLabel
import app.feature.paywall.PaywallOffer
import ui.modifier.coloredShadow
import ui.modifier.coloredShadow as scaledShadow

/**
 * Content of a pressable offer card: a raised, bordered base with the
 * offer's label on top and its badge above both.
 */
internal fun choiceCardContent(
    isSelected: Boolean,
    borderColor: Color,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    offer: PaywallOffer,
    isPressed: MutableState<Boolean>,
    onClick: () -> Unit,
    view: View,
    shadowAlpha: State<Float>,
    backgroundColor: State<Color>,
    contentColor: State<Color>,
    labelScale: State<Float>,
    labelAlpha: State<Float>,
): @Composable () -> Unit = {
    val localDensity = LocalDensity.current
    val columnHeightDp = remember { mutableStateOf(0.dp) }
    Box(
        modifier = Modifier
            .widthIn(max = 340.dp)
            .heightIn(min = 156.dp)
            .onGloballyPositioned { coordinates ->
                updateColumnHeight(localDensity, columnHeightDp, coordinates)
            },
        contentAlignment = Alignment.Center,
    ) {
        // The upper layers shift down by this depth when pressed, and the unpressed label layer
        // sits this far above the base's bottom.
        val pressDepth = 6.dp
        // A pressed card sinks by the press depth; a selected card stays flat.
        val topPadding = if (isPressed.value && !isSelected) pressDepth else 0.dp
        // Padding traced by case: unselected and unpressed gives top 0dp and bottom 6dp,
        // unselected and pressed gives top 6dp and bottom 0dp, and selected gives 0dp and 0dp
        // whether pressed or not.
        val bottomPadding = if (isPressed.value || isSelected) 0.dp else pressDepth
        // Only the lower half of the border is visible, which draws the card's raised edge.
        val borderBrush = Brush.verticalGradient(
            0.0f to borderColor.copy(alpha = 0.0f),
            0.49f to borderColor.copy(alpha = 0.0f),
            0.5f to borderColor.copy(alpha = 1.0f),
            1.0f to borderColor.copy(alpha = 1.0f),
        )
        // The same 20dp sets the base's border thickness, the width passed to scaledShadow and the
        // label layer's blur radius, so changing it alters all three.
        val borderWidth = 20.dp
        // The base and the label layer share this minimum height so that they stay aligned inside
        // the 156dp outer box.
        val minCardHeight = 120.dp
        // Horizontal shadow scale by case: unselected gives 1.05 at rest and 1.005 pressed;
        // selected gives 1.02 at rest and 0.0 pressed.
        val shadowScaleX = if (!isSelected) {
            if (isPressed.value) 1.005f else 1.05f
        } else {
            if (isPressed.value) 0.0f else 1.02f
        }
        // This matches the horizontal scale except in one case: an unselected, pressed card uses
        // exactly 1.0 here instead of 1.005.
        val shadowScaleY = if (!isSelected) {
            if (isPressed.value) 1.0f else 1.05f
        } else {
            if (isPressed.value) 0.0f else 1.02f
        }

        // The base is the only clickable layer, and indication is null so it shows no ripple. Its
        // coloredShadow comes before padding and spans the full box. The scaled shadow, background
        // and border come after padding, so they move down by topPadding.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onClick()
                    },
                )
                .heightIn(min = minCardHeight)
                .fillMaxWidth()
                .coloredShadow(
                    color = themeColor(R.color.pokpok_black).copy(alpha = shadowAlpha.value),
                    blurRadius = 15.dp,
                )
                .align(Alignment.Center)
                .padding(top = topPadding)
                .scaledShadow(
                    CircleShape,
                    themeColor(R.color.pokpok_black).copy(alpha = 0.1f),
                    borderWidth,
                    shadowScaleX,
                    shadowScaleY,
                )
                .background(backgroundColor.value, CircleShape)
                .border(borderWidth, borderBrush, CircleShape),
        )

        // This layer uses the same background colour and top padding as the base. Its bottom
        // padding leaves a strip of the base's visible lower border showing beneath it as the
        // raised edge.
        Box(
            modifier = Modifier
                .heightIn(min = minCardHeight)
                .padding(top = topPadding)
                .padding(bottom = bottomPadding)
                .coloredShadow(
                    color = themeColor(R.color.pokpok_black).copy(alpha = shadowAlpha.value),
                    blurRadius = borderWidth,
                )
                .background(backgroundColor.value, CircleShape)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The label reads the current scale, alpha and content colour from their State objects
            // each time this layer recomposes.
            OfferCardLabel(labelScale.value, labelAlpha.value, contentColor.value, offer)
        }

        // The badge is declared last so it draws above both layers, and it gets the same top
        // padding so it sinks with the card.
        OfferBadge(Modifier.padding(top = topPadding), offer)
    }
}
