/*
 * Turns the offer's selection and the enabled flag into animated colours and alphas, and tracks
 * presses through one interaction source. It then builds a StatusBorderContent from all of them
 * and invokes it at once to draw the card.
 */
package app.ui.offer

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import com.zenladex.pokpok.android.R
import paywall5.Offer

/**
 * Pressable offer card of the seven-steps paywall (content: [StatusBorderContent]): blue with a
 * shadow while selected, dimmed while disabled; it sinks while pressed.
 */
@Composable
fun OfferCard(offer: Offer, enabled: Boolean, onClick: () -> Unit) {
    // Remembered so that the same source reaches the clickable in StatusBorderContent; the presses
    // recorded there come back here as isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val expanded = remember { mutableStateOf(false) }
    // Written on each recomposition, so expanded follows the current press for StatusBorderContent
    // to read.
    expanded.value = isPressed
    val selected = offer.isSelected
    val shadowAlpha = animateFloatAsState(if (selected) 0.25f else 0f, label = "offerShadow")
    val background = animateColorAsState(
        if (selected) colorResource(R.color.pokpok_blue) else colorResource(R.color.pokpok_white),
        label = "offerBackground",
    )
    val textColor = animateColorAsState(
        if (selected) colorResource(R.color.pokpok_white) else colorResource(R.color.pokpok_black),
        label = "offerText",
    )
    // A disabled card gets an overlay alpha of 0.4 and an enabled one gets 0; the value reaches
    // StatusBorderContent as elevation.
    val overlayAlpha = animateFloatAsState(if (enabled) 0f else 0.4f, label = "offerOverlay")
    val edge = if (selected) colorResource(R.color.pokpok_dark_blue) else colorResource(R.color.pokpok_light_grey)
    StatusBorderContent(
        selected, edge, interactionSource, enabled, offer, expanded, onClick, LocalView.current,
        shadowAlpha, background, textColor, overlayAlpha,
    )()
}
