/*
 * Adds vertical scrolling that fades the content out at each edge it can still scroll towards. The
 * drawing reads the same ScrollState that verticalScroll moves, so the fades follow the scroll
 * position on every frame.
 */
package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * The scroll state of a [fadingScroll] area.
 */
@Composable
fun rememberFadingScrollState(): ScrollState = rememberScrollState()

/**
 * Vertical scrolling whose content fades out at the edge it can still scroll towards.
 */
fun Modifier.fadingScroll(state: ScrollState): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        // The content is drawn first, and each mask after it uses DstIn to keep the content only
        // as opaque as the mask. The Offscreen layer above confines that blending to this layer,
        // so it does not clear what lies behind. Because drawWithContent comes before
        // verticalScroll, size is the visible viewport.
        drawContent()
        // The band is 24dp in pixels, so 48px at density 2.
        val fade = 24.dp.toPx()
        // At the top (value 0) there is nothing above to scroll to, so no top fade is drawn.
        if (state.value > 0) {
            // The mask runs from transparent at the top edge to opaque 24dp down, hiding the
            // content at the very edge.
            drawRect(
                Brush.verticalGradient(listOf(Color.Transparent, Color.Black), startY = 0f, endY = fade),
                size = size.copy(height = fade),
                blendMode = BlendMode.DstIn,
            )
        }
        // Once value reaches maxValue the bottom fade disappears. Content that does not scroll has
        // maxValue 0, so it gets no fade at all.
        if (state.value < state.maxValue) {
            drawRect(
                Brush.verticalGradient(listOf(Color.Black, Color.Transparent), startY = size.height - fade, endY = size.height),
                topLeft = Offset(0f, size.height - fade),
                size = size.copy(height = fade),
                blendMode = BlendMode.DstIn,
            )
        }
    }
    .verticalScroll(state)
