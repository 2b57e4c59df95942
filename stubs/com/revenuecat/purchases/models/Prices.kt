// Stand-in for the RevenueCat SDK price models (com.revenuecat.purchases.models.Price, Period,
// PricingPhase, RecurrenceMode).
package com.revenuecat.purchases.models

data class Price(
    val formatted: String,
    val amountMicros: Long,
    val currencyCode: String,
)

data class Period(
    val value: Int,
    val unit: Unit,
    val iso8601: String,
) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

    companion object {
        private val ISO = Regex("^P(\\d+)([DWMY])$")

        /** Parses a simple ISO 8601 period such as P7D, P1W, P1M or P1Y. */
        fun create(iso8601: String): Period {
            val match = ISO.matchEntire(iso8601) ?: return Period(0, Unit.UNKNOWN, iso8601)
            val unit = when (match.groupValues[2]) {
                "D" -> Unit.DAY
                "W" -> Unit.WEEK
                "M" -> Unit.MONTH
                else -> Unit.YEAR
            }
            return Period(match.groupValues[1].toInt(), unit, iso8601)
        }
    }
}

enum class RecurrenceMode { INFINITE_RECURRING, FINITE_RECURRING, NON_RECURRING, UNKNOWN }

data class PricingPhase(
    val billingPeriod: Period,
    val recurrenceMode: RecurrenceMode,
    val billingCycleCount: Int?,
    val price: Price,
)
