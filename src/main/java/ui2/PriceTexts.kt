package ui2

import billing2.InAppProductInfo
import billing2.PriceDetails
import billing2.SubscriptionProductInfo

/** Free trial length in whole days, or null without a free trial (or without details). */
fun PriceDetails?.getRoundedValue(): Int? =
    (this as? SubscriptionProductInfo)?.freeTrialPhase?.period?.toDays()?.toInt()

/** The introductory (discounted) price, or null when there is none. */
fun PriceDetails?.getFirstText(): String? =
    (this as? SubscriptionProductInfo)?.introPricePhase?.price?.fullPriceFormatted

/** The full price per year: the full-price phase's price over a year, or the in-app price. */
fun PriceDetails?.getSubtitleText(): String? = when (this) {
    is SubscriptionProductInfo -> fullPricePhase?.pricePerYear?.fullPriceFormatted
    is InAppProductInfo -> price.fullPriceFormatted
    null -> null
}

/** The full price spread per month, or the in-app price. */
fun PriceDetails?.getDetailText(): String? = when (this) {
    is SubscriptionProductInfo -> fullPricePhase?.pricePerMonth?.fullPriceFormatted
    is InAppProductInfo -> price.fullPriceFormatted
    null -> null
}

fun PriceDetails?.toDetailText(): String? = getDetailText()
