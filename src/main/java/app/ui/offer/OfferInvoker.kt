package app.ui.offer

import app.billing4.OfferRow
import app.runtime.Composer
import app.runtime.ComposerHelper
import paywall5.Offer

class OfferInvoker(private val offer: Offer, private val durationMs: Long, private val flags: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        OfferRow(offer, durationMs, p1, ComposerHelper.updateChangedFlags(flags or 1))
    }
}
