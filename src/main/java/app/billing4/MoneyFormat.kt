package app.billing4

import billing2.Price2
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * This price spread over [periods] units (e.g. a yearly price over 12.0 months gives the monthly
 * price), formatted in its currency for [locale]. A period count of 0 (unknown period) keeps the
 * price as it is.
 */
fun Price2.formatMoney(periods: Double, locale: Locale): Price2 {
    val amount = if (periods > 0.0) amountMicros / periods else amountMicros
    val format = NumberFormat.getCurrencyInstance(locale)
    runCatching { format.currency = Currency.getInstance(currencyCode) }
    return Price2(format.format(amount / 1_000_000.0), amount, currencyCode)
}
