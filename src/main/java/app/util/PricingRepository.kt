package app.util

import app.billing4.formatMoney
import billing2.Price2
import java.util.Locale

/**
 * Spreads store prices over other periods (e.g. a yearly price per month, with 12.0 periods),
 * formatted for the user's locale.
 */
class PricingRepository {
    fun pricePer(price: Price2, periods: Double, locale: Locale = Locale.getDefault()): Price2 =
        price.formatMoney(periods, locale)
}
