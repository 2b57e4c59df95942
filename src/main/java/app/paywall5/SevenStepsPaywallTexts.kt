package app.paywall5

import billing2.Product
import billing2.Subscription
import paywall5.Offer
import paywall5.StaticText
import paywall5.TrialText

/*
 * The seven-steps paywall state as [PaywallViewModel] spells it.
 */

/** A step's [TrialText]: its text (the title) and description. */
internal fun TrialText(text: String, description: String): TrialText =
    TrialText(title = text, description = description)

/**
 * The paywall's [StaticText]: `third` is the third step under the monthly offer's trial,
 * `thirdNoTrial` the one under the annual offer's; the free-trial button is the monthly CTA.
 */
internal fun StaticText(
    stepsPaywallTitle: String,
    firstStep: TrialText,
    secondStep: TrialText,
    third: TrialText,
    thirdNoTrial: TrialText,
    freeTrialButtonText: String,
    annualButtonText: String,
    codeRedemptionDescriptionText: String,
    codeRedemptionText: String,
    termsAndPrivacyButtonText: String,
    restoreSubscriptionButtonText: String,
): StaticText = StaticText(
    freeTrialTitle = stepsPaywallTitle,
    fistStep = firstStep,
    secondStep = secondStep,
    thirdStepAnnual = thirdNoTrial,
    thirdStepMonthly = third,
    monthlyCtaText = freeTrialButtonText,
    annualCtaText = annualButtonText,
    promoCode = codeRedemptionDescriptionText,
    promoCodeUnderline = codeRedemptionText,
    termsAndPrivacy = termsAndPrivacyButtonText,
    restorePurchases = restoreSubscriptionButtonText,
)

/**
 * An [Offer]: a product not loaded shows as the empty subscription; the annual offer is the one
 * selected at first.
 */
internal fun Offer(
    productId: Product?,
    priceText: String,
    secondaryPriceText: String,
    offerName: String?,
    isAnnualOffer: Boolean,
): Offer = Offer(
    product = productId ?: Subscription(),
    title = priceText,
    description = secondaryPriceText,
    headline = offerName,
    isSelected = isAnnualOffer,
)
