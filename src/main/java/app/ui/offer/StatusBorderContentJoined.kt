/*
 * Draws an offer card as a clickable base with a face over it, both in the offer's background
 * colour, plus the caption, all in one box of at most 340dp width. The press state in expanded and
 * the selection set vertical paddings that shift base and face against each other, so the face of
 * an unselected card sinks onto its coloured lower edge while pressed. The arguments come
 * positionally from OfferCard: blurM is its shadow alpha, cornerRadius its text colour and
 * elevation its overlay alpha.
 */
package app.ui.offer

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
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.billing4.OfferCaption
import app.billing4.OfferOverlay
import app.billing4.OfferRow
import app.session.HapticClickAction
import app.survey.ui.MeasureHeightLambda
import com.zenladex.pokpok.android.R
import paywall5.Offer
import ui.modifier.coloredShadow

/**
 * Content of a pressable offer card of the seven-steps paywall: a raised, bordered base, the face
 * with the offer's row and overlay, and the offer's caption above both.
 */
class StatusBorderContent(
    private val selected: Boolean, private val color: Color,
    private val modifier: MutableInteractionSource, private val enabled: Boolean,
    private val target: Offer,
    private val expanded: MutableState<Boolean>, private val onClick: () -> Unit,
    private val view: View, private val blurM: State<Float>,
    private val background: State<Color>, private val cornerRadius: State<Color>,
    private val elevation: State<Float>
) {
    @Composable
    operator fun invoke() {
        val density = LocalDensity.current
        val sizeState = remember { mutableStateOf(0.dp) }
        // Keyed on density, so a density change builds a new callback. The outer box hands its
        // size to this callback on each change, with sizeState passed along.
        val onMeasured = remember(density) { MeasureHeightLambda(density, sizeState, 4) }
        val alignmentTopCenter = Alignment.TopCenter
        Box(
            modifier = Modifier
                .widthIn(max = 340.dp)
                .heightIn(min = 86.dp)
                .onSizeChanged(onMeasured),
            contentAlignment = alignmentTopCenter,
        ) {
            val expandedValue = expanded.value
            // Unselected and not pressed gives shadowY 0 and offsetY 3dp, so the face stops 3dp
            // above the base's bottom and the edge shows. Pressed gives shadowY 3dp and offsetY 0,
            // so both layers move down 3dp and the face covers the edge. Selected gives 0 for
            // both.
            val shadowY = if (expandedValue && !selected) 3.dp else 0.dp
            val offsetY = if (!expandedValue && !selected) 3.dp else 0.dp
            // Hard colour stop at the middle: transparent top half, opaque bottom half
            val brush = Brush.verticalGradient(
                0f to color.copy(alpha = 0.0f),
                0.49f to color.copy(alpha = 0.0f),
                0.5f to color.copy(alpha = 1f),
                1f to color.copy(alpha = 1f),
            )
            // These are scale factors for the base's second shadow. An unselected card drops from
            // 1.05 to 1.005 in x and to 1.0 in y while pressed.
            val scaleX =
                if (!selected) if (expanded.value) 1.005f else 1.05f else if (expanded.value) 0.0f else 1.02f
            val scaleY =
                if (!selected) if (expanded.value) 1.0f else 1.05f else if (expanded.value) 0.0f else 1.02f
            // One CircleShape gives both layers, the border and the inner shadow a pill outline.
            // In the base, clickable comes first, so it covers the padded area. It feeds presses
            // into the shared interaction source, and indication = null leaves the shifting layers
            // as the only press feedback. A disabled card ignores clicks.
            val shape = CircleShape
            // Base layer with the click handler and the visible lower edge.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = modifier,
                        indication = null,
                        enabled = enabled,
                        onClick = HapticClickAction(onClick, view, 5),
                    )
                    .heightIn(min = 70.dp)
                    .fillMaxWidth()
                    .coloredShadow(
                        color = colorResource(R.color.pokpok_black).copy(alpha = blurM.value),
                        blurRadius = 15.dp,
                    )
                    .align(alignmentTopCenter)
                    .padding(top = shadowY)
                    .coloredShadow(shape, colorResource(R.color.pokpok_black).copy(alpha = 0.1f), 20.dp, scaleX, scaleY)
                    .background(background.value, shape)
                    .border(20.dp, brush, shape),
            )
            // Face layer, drawn over the base.
            Box(
                modifier = Modifier
                    .heightIn(min = 74.dp)
                    .padding(top = shadowY)
                    .padding(bottom = offsetY)
                    .coloredShadow(
                        color = colorResource(R.color.pokpok_black).copy(alpha = blurM.value),
                        blurRadius = 20.dp,
                    )
                    .background(background.value, shape)
                    .fillMaxWidth(),
                contentAlignment = Alignment.CenterStart,
            ) {
                val offer = target
                // OfferRow and OfferOverlay share the face's box at CenterStart, and the overlay
                // is drawn after the row, so it lies over it.
                OfferRow(offer, cornerRadius.value)
                OfferOverlay(elevation.value)
            }
            // The caption gets the same shadowY top padding, so it moves down with the layers on
            // press.
            OfferCaption(Modifier.padding(top = shadowY), target)
        }
    }
}
