/*
 * Turns a store pricing phase into the app's Phase. The billing period unit is mapped one to one.
 * The period length is then expressed in months, weeks and years. Each length is handed with the
 * price and the default locale to formatMoney.
 */
package app.pricing

import app.billing4.formatMoney
import billing2.Period2
import billing2.Phase
import billing2.PeriodUnit
import billing2.Price2
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import java.util.Locale

object PricingPhaseMapper {
  fun toPricingPhaseInfo(pricingPhase: PricingPhase): Phase {
    val price = toPrice(pricingPhase.price)
    val period = pricingPhase.billingPeriod.let {
      Period2(
        it.value,
        when (it.unit) {
          Period.Unit.DAY -> PeriodUnit.DAY
          Period.Unit.WEEK -> PeriodUnit.WEEK
          Period.Unit.MONTH -> PeriodUnit.MONTH
          Period.Unit.YEAR -> PeriodUnit.YEAR
          Period.Unit.UNKNOWN -> PeriodUnit.UNKNOWN
        },
        it.iso8601,
      )
    }

    // The locale is read on every call, so a locale change affects the next conversion.
    val locale = Locale.getDefault()
    val priceBillingPeriodUnit = period.unit
    val priceBillingPeriodValue = period.value

    // 4.345238095238096 = average weeks per month, 52.142857142857146 = weeks per year
    val amountInMonths = when (priceBillingPeriodUnit) {
      // Days use a 30-day month, so 7 days give 0.2333 months while 1 week gives 0.2301.
      PeriodUnit.DAY -> priceBillingPeriodValue / 30.0
      PeriodUnit.WEEK -> priceBillingPeriodValue / 4.345238095238096
      PeriodUnit.MONTH -> priceBillingPeriodValue.toDouble()
      PeriodUnit.YEAR -> priceBillingPeriodValue * 12.0
      // An unknown unit gives zero in all three conversions.
      PeriodUnit.UNKNOWN -> 0.0
    }
    val formattedPricingPhasePerMonth = price.formatMoney(amountInMonths, locale)

    // A 1-year period gives 52.14 weeks, 12 months and 1 year; a 1-day period gives 0.143 weeks.
    val amountInWeeks = when (priceBillingPeriodUnit) {
      PeriodUnit.DAY -> priceBillingPeriodValue / 7.0
      PeriodUnit.WEEK -> priceBillingPeriodValue.toDouble()
      PeriodUnit.MONTH -> priceBillingPeriodValue * 4.345238095238096
      PeriodUnit.YEAR -> priceBillingPeriodValue * 52.142857142857146
      PeriodUnit.UNKNOWN -> 0.0
    }
    val formattedPricingPhasePerWeek = price.formatMoney(amountInWeeks, locale)

    val amountInYears = when (priceBillingPeriodUnit) {
      // Days use a 365-day year, so a 30-day period gives 0.0822 years where 1 month gives 0.0833.
      PeriodUnit.DAY -> priceBillingPeriodValue / 365.0
      PeriodUnit.WEEK -> priceBillingPeriodValue / 52.142857142857146
      PeriodUnit.MONTH -> priceBillingPeriodValue / 12.0
      PeriodUnit.YEAR -> priceBillingPeriodValue.toDouble()
      PeriodUnit.UNKNOWN -> 0.0
    }
    val formattedPricingPhasePerYear = price.formatMoney(amountInYears, locale)

    return Phase(
      period,
      price,
      formattedPricingPhasePerWeek,
      formattedPricingPhasePerMonth,
      formattedPricingPhasePerYear,
    )
  }

  /**
   * The micros amount is kept unscaled as a Double next to the store's formatted text and currency
   * code.
   */
  fun toPrice(price: Price): Price2 =
    Price2(price.formatted, price.amountMicros.toDouble(), price.currencyCode)
}
