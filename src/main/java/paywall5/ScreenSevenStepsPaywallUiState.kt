/*
 * Holds the immutable UI state of the paywall screen: its static texts, the annual and monthly
 * offers, the auth button text and two flags. The default state leaves every text empty, selects
 * the annual offer and sets both flags false.
 */
package paywall5

data class ScreenSevenStepsPaywallUiState(
    val staticText: StaticText,
    val annualOffer: Offer,
    val monthlyOffer: Offer,
    val authButtonText: String,
    val isInPurchaseFlow: Boolean,
    val isUiReady: Boolean
) {
    companion object {
        @JvmField
        val defaultState = ScreenSevenStepsPaywallUiState(
            StaticText(
                freeTrialTitle = "",
                fistStep = TrialText(),
                secondStep = TrialText(),
                thirdStepAnnual = TrialText(),
                thirdStepMonthly = TrialText(),
                monthlyCtaText = "",
                annualCtaText = "",
                promoCode = "",
                promoCodeUnderline = "",
                termsAndPrivacy = "",
                restorePurchases = ""
            ),
            annualOffer = Offer(isSelected = true),
            monthlyOffer = Offer(isSelected = false),
            authButtonText = "",
            isInPurchaseFlow = false,
            isUiReady = false
        )
    }
}
