/*
 * Draws a circular close control in a 56 dp slot with a 4 dp inset, aligned inside the caller's
 * Box. The caller owns the interaction source and the pressed state. This code only reads
 * isPressed, shifting the circle down 2 dp and shrinking its shadow scale from 1.25 to about 1.0.
 * A tap first fires a virtual-key haptic on the given view and then runs onClick. No ripple is
 * drawn, and when the button is disabled neither the haptic nor onClick runs.
 */
package paywall.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zenladex.pokpok.android.R
import ui.modifier.coloredShadow

// Round button that sinks a little and tightens its shadow while pressed.
@Composable
internal fun BoxScope.PaywallCloseButton(
    modifier: Modifier,
    addClosePadding: Boolean,
    alignment: Alignment,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClick: () -> Unit,
    view: View,
    isPressed: State<Boolean>,
    content: @Composable () -> Unit,
) {
    // The resource padding applies only when requested. Otherwise it is zero, so the slot sits
    // flush against its alignment edge.
    val outerPadding = if (addClosePadding) dimensionResource(R.dimen.close_button_padding) else 0.dp
    Box(
        modifier = modifier
            .padding(outerPadding)
            .size(56.dp)
            .align(alignment)
            .padding(4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Modifier order matters here. Because clickable comes before fillMaxSize and the top
        // padding, the whole slot stays tappable, while the pressed offset moves only the drawn
        // shadow and the white circle.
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
                .fillMaxSize()
                .padding(top = if (isPressed.value) 2.dp else 0.dp)
                .coloredShadow(
                    CircleShape,
                    colorResource(R.color.pokpok_black).copy(alpha = 0.06f),
                    8.dp,
                    if (isPressed.value) 1.015f else 1.25f,
                    if (isPressed.value) 1.0f else 1.25f,
                )
                .background(colorResource(R.color.pokpok_white), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}
