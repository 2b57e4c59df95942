/*
 * Builds the screens' buttons from shared pieces: the primary button forwards everything to
 * CtaButtons.CtaButton with the primary style, and the bottom bar centres that button between two
 * equal-weight slots. The back and close buttons differ only in icon, alignment, padding flag and
 * enabled state. Both go through RoundIconButton, which remembers one interaction source per call
 * site and passes it, with its pressed state and the current view, to PaywallCloseButton. The skip
 * button is plain clickable text that removes itself while hidden.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.CtaStyle
import app.ui.CtaButtons
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R
import paywall.ui.PaywallCloseButton

/**
 * The screens' main call-to-action: a raised primary button with [text]; [topContent] is drawn
 * above the button and [bottomContent] below it.
 */
@Composable
fun PrimaryButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
) {
    // CtaButton takes these arguments by position, so this order must keep matching its parameter
    // list; swapping the two content slots, which share a type, would still compile but draw them
    // on the wrong sides.
    CtaButtons.CtaButton(modifier, text, enabled, CtaStyle.PRIMARY, topContent, bottomContent, onClick)
}

/**
 * Bottom bar of a screen: [leadingContent], the primary button, [trailingContent], in one row.
 */
@Composable
fun BottomCtaBar(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Both side boxes take weight 1, so after the button is measured they split the remaining
    // width equally, and the button stays centred even when only one side has content.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            leadingContent?.invoke()
        }
        PrimaryButton(text = text, enabled = enabled, onClick = onClick)
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            trailingContent?.invoke()
        }
    }
}

/**
 * Round back button with the left arrow.
 */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(56.dp)) {
        // Centred in the fixed 56dp box, with no close padding, and always enabled.
        RoundIconButton(R.drawable.ic_arrow_left, Alignment.Center, false, true, onClick)
    }
}

/**
 * Round close button with the cross, in the top-end corner of the box.
 */
@Composable
fun BoxScope.CloseButton(enabled: Boolean = true, onClick: () -> Unit) {
    // Aligned to the top-end corner of the caller's box, with close padding, and enabled as the
    // caller asks.
    RoundIconButton(R.drawable.cross, Alignment.TopEnd, true, enabled, onClick)
}

@Composable
private fun BoxScope.RoundIconButton(
    icon: Int,
    alignment: Alignment,
    addClosePadding: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Remembered, so the same source and any press it is tracking survive recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    PaywallCloseButton(
        Modifier, addClosePadding, alignment, interactionSource, enabled, onClick, LocalView.current, isPressed,
    ) {
        Image(painter = painterResource(icon), contentDescription = null)
    }
}

/**
 * Text button that skips the step; nothing is drawn while [visible] is false.
 */
@Composable
fun SkipButton(text: String, onClick: () -> Unit, visible: Boolean = true) {
    // Returning early draws nothing and takes no space, so the surrounding layout closes up.
    if (!visible) return
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 12.dp),
        color = colorResource(R.color.pokpok_grey),
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = AppTypography.bodyMedium,
    )
}
