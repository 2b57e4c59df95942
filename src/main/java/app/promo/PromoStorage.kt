package app.promo

import app.preferences.PreferenceStore
import kotlinx.datetime.Instant

/**
 * When each promo card was dismissed, kept under "dismissed_promo_date_<card id>" as an ISO
 * instant. zalviza.promo.PromoCardFinder hides a dismissed card until its redisplay interval has
 * passed.
 */
class PromoStorage(val storage: PreferenceStore) {

    fun saveDismissedDate(promoId: String, date: Instant) {
        storage.putString("dismissed_promo_date_$promoId", date.toString())
    }
}
