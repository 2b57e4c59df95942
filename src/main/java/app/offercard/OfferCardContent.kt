/*
 * Draws the text of an offer card and its optional badge from a PaywallOffer. The caller supplies
 * the colour, the scale, the alpha and the modifier that places the badge.
 */
package app.offercard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.feature.paywall.PaywallOffer
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * Face of a pressable offer card (app.survey.ui.choiceCardContent): the offer's title, price,
 * slashed price and description in [color], drawn at [scale] and [alpha].
 */
@Composable
fun OfferCardLabel(scale: Float, alpha: Float, color: Color, offer: PaywallOffer) {
    // graphicsLayer comes before padding, so scale and alpha act on the whole card, padding
    // included. The scale changes only drawing, so the card keeps its unscaled layout size.
    Column(
        Modifier
            .graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(offer.title, color = color, textAlign = TextAlign.Center, style = AppTypography.titleSmall)
        Text(offer.price, color = color, textAlign = TextAlign.Center, style = AppTypography.titleLarge)
        offer.slashedPrice?.let {
            // copy replaces the colour's alpha with 0.7 rather than multiplying it, and the layer
            // alpha still applies on top. With alpha 0.5, the slashed price shows at 0.35.
            Text(
                it,
                color = color.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.LineThrough,
                style = AppTypography.bodySmall,
            )
        }
        Text(offer.description, color = color, textAlign = TextAlign.Center, style = AppTypography.bodySmall)
    }
}

/**
 * The offer's headline (e.g. most popular) as a badge on the card's top edge; nothing without one.
 */
@Composable
fun OfferBadge(modifier: Modifier, offer: PaywallOffer) {
    // A null headline returns before any Text is emitted, so nothing is drawn and the caller's
    // modifier is never applied.
    val headline = offer.headline ?: return
    // background comes before padding, so the red shape covers the padding too. On a label wider
    // than it is tall, CircleShape gives rounded ends.
    Text(
        headline,
        modifier
            .background(colorResource(R.color.pokpok_red), CircleShape)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        color = colorResource(R.color.pokpok_white),
        style = AppTypography.labelSmall,
    )
}
