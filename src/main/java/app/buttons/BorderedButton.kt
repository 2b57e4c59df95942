/*
 * Draws a small bordered card whose border, fill, color type and text color all switch together on
 * selected. The press state it tracks is passed into the card.
 */
package app.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import app.ui.BorderedCard
import app.ui.CardColorType
import app.ui.CardSize
import com.zenladex.pokpok.android.R

/**
 * Small bordered button with a one-line [text]: blue while [selected], white otherwise.
 */
@Composable
fun BorderedButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; otherwise the press state would reset
    // on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    // Observes presses from the same source the card uses, so this value follows the card's own
    // touch handling.
    val pressed = interactionSource.collectIsPressedAsState()
    Box(modifier = modifier) {
        // All four colors switch on selected: dark blue border, blue fill and white text when
        // selected, otherwise light grey border, white fill and black text.
        BorderedCard(
            cardState = CardSize.SMALL,
            borderColor = colorResource(if (selected) R.color.pokpok_dark_blue else R.color.pokpok_light_grey),
            enabled = enabled,
            interactionSource = interactionSource,
            colorType = if (selected) CardColorType.COLORED else CardColorType.WHITE,
            backgroundColor = colorResource(if (selected) R.color.pokpok_blue else R.color.pokpok_white),
            pressed = pressed,
            onClick = onClick,
            view = LocalView.current,
            text = text,
            textColor = colorResource(if (selected) R.color.pokpok_white else R.color.pokpok_black),
        )
    }
}
