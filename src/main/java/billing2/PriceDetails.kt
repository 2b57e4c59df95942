package billing2

/** A price as the store formats it; amountMicros is in millionths of the currency unit. */
data class Price2(
    val fullPriceFormatted: String,
    val amountMicros: Double,
    val currencyCode: String,
)

enum class PeriodUnit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

data class Period2(
    val value: Int,
    val unit: PeriodUnit,
    val iso8601: String,
) {
    /** Length in days, counting a month as 30 days and a year as 365; UNKNOWN is 0. */
    fun toDays(): Long = value.toLong() * when (unit) {
        PeriodUnit.DAY -> 1L
        PeriodUnit.WEEK -> 7L
        PeriodUnit.MONTH -> 30L
        PeriodUnit.YEAR -> 365L
        PeriodUnit.UNKNOWN -> 0L
    }
}

/** One pricing phase with its price also spread per week, month and year. */
data class Phase(
    val period: Period2,
    val price: Price2,
    val pricePerWeek: Price2,
    val pricePerMonth: Price2,
    val pricePerYear: Price2,
)

/** Price details of a product: one price for an in-app product, pricing phases for a subscription. */
sealed class PriceDetails

data class InAppProductInfo(val price: Price2) : PriceDetails()

/** Any phase the subscription offer lacks is null. */
data class SubscriptionProductInfo(
    val freeTrialPhase: Phase?,
    val introPricePhase: Phase?,
    val fullPricePhase: Phase?,
) : PriceDetails()
