package paywall5

data class ScreenSevenStepsPaywallUiState(
    val staticText: StaticText,
    val annualOffer: Offer,
    val monthlyOffer: Offer,
    val authButtonText: String,
    val isInPurchaseFlow: Boolean,
    val isUiReady: Boolean
) : Nf.g_2() {
    companion object {
        /**
         * Start state before a real one is built: annual offer selected, monthly not, no purchase
         * running, and isUiReady false until observeUiState replaces it.
         */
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
            annualOffer = Offer(price = 15, selected = true),
            monthlyOffer = Offer(price = 31, selected = false),
            authButtonText = "",
            isInPurchaseFlow = false,
            isUiReady = false
        )
    }
}
