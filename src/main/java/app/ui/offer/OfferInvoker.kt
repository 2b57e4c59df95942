package app.ui.offer

import app.billing4.OfferRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import paywall5.Offer

/**
 * Draws OfferRow again with the same arguments when its scope recomposes (flags are the changed
 * flags of the first call).
 */
class OfferInvoker(private val offer: Offer, private val color: Color, private val flags: Int) {
    @Composable
    operator fun invoke() {
        OfferRow(offer, color)
    }
}
