package app.util

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Formats an amount of money (in millionths of the currency unit) in its currency for a locale. */
class PriceFormatter {
    fun format(amountMicros: Double, currencyCode: String, locale: Locale = Locale.getDefault()): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        runCatching { format.currency = Currency.getInstance(currencyCode) }
        return format.format(amountMicros / 1_000_000.0)
    }
}
