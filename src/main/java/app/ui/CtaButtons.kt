/*
 * Draws the onboarding's raised call-to-action button. CtaButton places optional content above and
 * below a SlotCard inside one centred column. The card's face, edge and label colours all come
 * from a single CtaStyle. Its pressed look comes from an interaction source that the composable
 * remembers itself and hands to the card.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.CtaStyle
import app.ui.theme2.AppTypography

/**
 * The call-to-action button of the onboarding screens.
 */
object CtaButtons {

    /**
     * Pressable, raised button with [text]; [leadingContent] is drawn above the button and
     * [trailingContent] below it, centred with it. A null [style] is the primary style.
     */
    @JvmStatic
    @Composable
    fun CtaButton(
        modifier: Modifier?,
        text: String,
        enabled: Boolean,
        style: CtaStyle?,
        leadingContent: (@Composable () -> Unit)?,
        trailingContent: (@Composable () -> Unit)?,
        onClick: () -> Unit,
    ) {
        // A null style means PRIMARY, which gives a blue face, a dark blue edge and a white label.
        val ctaStyle = style ?: CtaStyle.PRIMARY
        // remember keeps the same source across recompositions, so the collected pressed state
        // stays tied to the same clicks.
        val interactionSource = remember { MutableInteractionSource() }
        val pressed = interactionSource.collectIsPressedAsState()
        // A null modifier falls back to the empty Modifier.
        Column(modifier = modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            leadingContent?.invoke()
            // The card is at most 340dp wide and 64dp high. Only SECONDARY maps to WHITE, which
            // keeps a wide shadow while pressed; PRIMARY and RED map to COLORED.
            SlotCard(
                modifier = Modifier.widthIn(max = 340.dp).height(64.dp),
                borderColor = colorResource(ctaStyle.edge),
                enabled = enabled,
                interactionSource = interactionSource,
                colorType = if (ctaStyle == CtaStyle.SECONDARY) CardColorType.WHITE else CardColorType.COLORED,
                backgroundColor = colorResource(ctaStyle.background),
                pressed = pressed,
                onClick = onClick,
                view = LocalView.current,
            ) {
                // The label colour comes from the style, for example black on white for SECONDARY.
                Text(
                    text = text,
                    color = colorResource(ctaStyle.text),
                    textAlign = TextAlign.Center,
                    style = AppTypography.labelLarge,
                )
            }
            // Drawn after the card in the same column, so it sits below the button and is centred
            // with it.
            trailingContent?.invoke()
        }
    }
}
