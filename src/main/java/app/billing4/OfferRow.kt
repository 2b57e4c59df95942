package app.billing4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R
import paywall5.Offer

/**
 * Face of a seven-steps offer card: the offer's title over its description, in [color].
 */
@Composable
fun OfferRow(offer: Offer, color: Color) {
    Column(Modifier.padding(horizontal = 28.dp, vertical = 12.dp)) {
        Text(offer.title, color = color, style = AppTypography.titleMedium)
        Text(offer.description, color = color, style = AppTypography.bodySmall)
    }
}

/**
 * White veil over an offer card face, at the face's own size; [alpha] 0 shows the card as it is (enabled).
 */
@Composable
fun BoxScope.OfferOverlay(alpha: Float) {
    Column(Modifier.matchParentSize().background(colorResource(R.color.pokpok_white).copy(alpha = alpha), CircleShape)) {}
}

/**
 * The offer's headline (e.g. most popular) as a badge on the card's top edge; nothing without one.
 */
@Composable
fun OfferCaption(modifier: Modifier, offer: Offer) {
    val headline = offer.headline ?: return
    Text(
        headline,
        modifier
            .background(colorResource(R.color.pokpok_red), CircleShape)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        color = colorResource(R.color.pokpok_white),
        style = AppTypography.labelSmall,
    )
}
