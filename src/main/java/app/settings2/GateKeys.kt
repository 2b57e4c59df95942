/*
 * Two keypad keys for the parental gate. TextInputField hands its digit to
 * UiHelpers.BorderedTextButton and marks the key selected only for COLORED. Cross builds a
 * SlotCard around drawn content and keeps its own remembered interaction source, so the card
 * follows its own press state. Both keys run the caller's Action on click.
 */
package app.settings2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import app.ui.CardColorType
import app.ui.SlotCard
import app.ui2.UiHelpers
import com.zenladex.pokpok.android.R

/**
 * Keypad key showing [text] (a digit): a blue chip for COLORED, a white one for WHITE.
 */
@Composable
fun TextInputField(
    modifier: Modifier,
    allowMultiline: Boolean,
    color: CardColorType,
    text: String,
    onClick: Action,
) {
    // COLORED becomes selected = true, and WHITE becomes false.
    UiHelpers.BorderedTextButton(
        modifier = modifier,
        text = text,
        selected = color == CardColorType.COLORED,
        allowMultiline = allowMultiline,
        onClick = onClick,
    )
}

/**
 * Keypad key showing [content] (the backspace or check image) on a card that sinks while pressed.
 */
@Composable
fun Cross(
    modifier: Modifier,
    color: CardColorType,
    content: @Composable () -> Unit,
    onClick: Action,
) {
    // remember keeps one source across recompositions, so a press is not lost when the key
    // recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()
    // One flag picks both colours, so the border and the face always switch together.
    val colored = color == CardColorType.COLORED
    // COLORED gives a blue face with a dark blue border, and WHITE gives a white face with a light
    // grey border.
    SlotCard(
        modifier = modifier,
        borderColor = colorResource(if (colored) R.color.pokpok_dark_blue else R.color.pokpok_light_grey),
        enabled = true,
        interactionSource = interactionSource,
        colorType = color,
        backgroundColor = colorResource(if (colored) R.color.pokpok_blue else R.color.pokpok_white),
        pressed = pressed,
        onClick = onClick,
        view = LocalView.current,
        content = content,
    )
}
