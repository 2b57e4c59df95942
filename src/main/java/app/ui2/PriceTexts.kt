package app.ui2

import billing2.PriceDetails
import ui2.getFirstText as firstText
import ui2.getRoundedValue as roundedValue
import ui2.getSubtitleText as subtitleText
import ui2.toDetailText as detailText

/*
 * The price texts of ui2 (PriceTexts.kt) under the package the default paywall imports them from.
 */

fun PriceDetails?.getRoundedValue(): Int? = roundedValue()

fun PriceDetails?.getFirstText(): String? = firstText()

fun PriceDetails?.getSubtitleText(): String? = subtitleText()

fun PriceDetails?.toDetailText(): String? = detailText()
