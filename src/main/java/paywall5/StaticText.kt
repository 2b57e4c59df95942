/*
 * Groups the fixed strings and TrialText steps that the paywall shows;
 * ScreenSevenStepsPaywallUiState holds one as staticText.
 */
package paywall5

data class StaticText(
    val freeTrialTitle: String,
    val fistStep: TrialText,
    val secondStep: TrialText,
    val thirdStepAnnual: TrialText,
    val thirdStepMonthly: TrialText,
    val monthlyCtaText: String,
    val annualCtaText: String,
    val promoCode: String,
    val promoCodeUnderline: String,
    val termsAndPrivacy: String,
    val restorePurchases: String
)
