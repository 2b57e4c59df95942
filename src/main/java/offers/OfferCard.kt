/*
 * Draws one paywall offer as a pressable Compose card whose border, background and text colours
 * follow whether the offer is selected, with an optional red pill badge overlaid at the top. The
 * same interaction source goes to SlotCard, so the pressed state read here tracks the card's own
 * presses.
 */
package offers

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.feature.paywall.Offer
import app.ui.CardColorType
import app.ui.SlotCard
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Pressable offer card of the built-in paywall: title, price, slashed price and description, in
 * blue while selected, with the offer's headline as a badge on its top edge.
 */
@Composable
fun OfferCard(offer: Offer, enabled: Boolean, onClick: () -> Unit) {
    // Remembered so that one source survives recompositions; a fresh source each time would drop a
    // press that is still in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // This is a State that stays true while a press is held on the card, and it is handed to
    // SlotCard as is.
    val pressed = interactionSource.collectIsPressedAsState()
    val selected = offer.isSelected
    // With TopCenter alignment the badge is centred at the top of the Box, and the card's 12dp top
    // padding lets the badge sit across the card's upper edge instead of pushing the card down.
    Box(contentAlignment = Alignment.TopCenter) {
        SlotCard(
            modifier = Modifier.padding(top = 12.dp).widthIn(max = 340.dp).heightIn(min = 96.dp),
            borderColor = colorResource(if (selected) R.color.pokpok_dark_blue else R.color.pokpok_light_grey),
            enabled = enabled,
            interactionSource = interactionSource,
            colorType = if (selected) CardColorType.COLORED else CardColorType.WHITE,
            backgroundColor = colorResource(if (selected) R.color.pokpok_blue else R.color.pokpok_white),
            pressed = pressed,
            onClick = onClick,
            view = LocalView.current,
        ) {
            // White on the selected blue card and black on the white one, so the text stays
            // readable whichever way the selection goes.
            val textColor = colorResource(if (selected) R.color.pokpok_white else R.color.pokpok_black)
            Column(
                Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(offer.title, color = textColor, textAlign = TextAlign.Center, style = AppTypography.titleSmall)
                Text(offer.price, color = textColor, textAlign = TextAlign.Center, style = AppTypography.titleLarge)
                // Drawn only when there is a slashed price, struck through at 70% alpha of the
                // text colour; null adds nothing to the column.
                offer.slashedPrice?.let {
                    Text(
                        it,
                        color = textColor.copy(alpha = 0.7f),
                        textAlign = TextAlign.Center,
                        textDecoration = TextDecoration.LineThrough,
                        style = AppTypography.bodySmall,
                    )
                }
                Text(offer.description, color = textColor, textAlign = TextAlign.Center, style = AppTypography.bodySmall)
            }
        }
        // Declared after the card inside the Box, so the badge is drawn over it; with a null
        // headline only the card shows.
        offer.headline?.let {
            Text(
                it,
                Modifier
                    .background(colorResource(R.color.pokpok_red), CircleShape)
                    .padding(horizontal = 12.dp, vertical = 2.dp),
                color = colorResource(R.color.pokpok_white),
                style = AppTypography.labelSmall,
            )
        }
    }
}
