/*
 * Turns a loaded paywall offer into the annual-offer UI state. It loads product data for the given
 * config and works out a savings percentage from the intro and full yearly prices. It then looks
 * up localized strings for labels, prices and trial text. It returns a copy of the current UI
 * state that carries the new text and is marked ready, and the wording changes when the config
 * context is the monthly-to-annual upsell.
 */
package app.paywall4

import app.paywall.offer.OfferAnnualPaywallUiState
import app.paywall.offer.StaticText
import app.paywall2.PaywallConfigType
import nordemex.PaywallConfigParams
import nordemex.PaywallRepository
import app.paywall.ProductPair
import app.resources.ResourceStrings
import app.usecase.UseCase
import billing2.SubscriptionProductInfo
import kotlinx.coroutines.coroutineScope
import kotlin.math.roundToInt
import ui2.getDetailText
import ui2.getFirstText
import ui2.getRoundedValue
import ui2.getSubtitleText

class PaywallStateFactory(
    private val strings: ResourceStrings,
    private val repository: PaywallRepository
) : UseCase<PaywallParams, OfferAnnualPaywallUiState>() {
    override suspend fun buildUiState(params: PaywallParams): OfferAnnualPaywallUiState {
        val loadParams = PaywallConfigParams(params.paywallConfig)
        val dataResult = coroutineScope { repository.load(loadParams) }
        // The load result must be a ProductPair, and any other type makes this cast throw.
        val offer = (dataResult as ProductPair).offer
        val roundedValue = offer.details.getRoundedValue()
        val productDetails = offer.details as? SubscriptionProductInfo
        val phasePrice = productDetails?.introPricePhase?.pricePerYear
        // Savings is 1 minus the intro price over the full yearly price, times 100, rounded. For
        // example, 30,000,000 micros against 60,000,000 gives 0.5, then 50. It stays null when
        // either phase or price is missing.
        val freeTrialPercentSave =
            productDetails?.fullPricePhase?.pricePerYear?.let { fullPrice ->
                phasePrice?.let { price ->
                    val saveRatio = 1 - price.amountMicros / fullPrice.amountMicros
                    saveRatio
                }
            }?.let { save ->
                save * 100
            }?.let { it.roundToInt() }
        val discountPercentText =
            if (freeTrialPercentSave != null)
                // Both a missing string resource and a missing percentage give empty text.
                strings.getStringByName("x_percentage_off", freeTrialPercentSave) ?: ""
            else ""
        // Uses the formatted intro monthly price when there is one, and otherwise the offer's
        // detail text.
        val monthlyYearlyEquiText =
            productDetails?.introPricePhase?.pricePerMonth?.fullPriceFormatted
                ?: offer.details.getDetailText()
        val billedText = offer.details.getSubtitleText()
        val price =
            offer.details.getFirstText()

        // When getFirstText gives null, price2 falls back to the billed subtitle and
        // priceWithrealPrice is empty. Otherwise price2 is the first text and priceWithrealPrice
        // is the billed text.
        val price2 = price ?: billedText
        val priceWithrealPrice = if (price != null) billedText else ""
        var offerLabel: String =
            if (freeTrialPercentSave != null && params.paywallConfig?.paywallContext == PaywallConfigType.MONTHLY_TO_ANNUAL_UPSELL) {
                strings.getStringByName("monthly_to_annual_upgrade_title").uppercase()
            } else {
                strings.getStringByName("extra").uppercase()
            }
        // In the upsell case the discount goes on its own line. Otherwise the two are joined by a
        // space, which leaves a trailing space when the discount text is empty.
        val extraOfferLabel: String =
            if (freeTrialPercentSave != null && params.paywallConfig?.paywallContext == PaywallConfigType.MONTHLY_TO_ANNUAL_UPSELL) {
                offerLabel + "\n" + discountPercentText
            } else {
                "$offerLabel $discountPercentText"
            }
        // The upsell context always uses its fixed trial text, even when there is a day count.
        // Elsewhere the count fills the days string, and no count gives null.
        val freeTrialText =
            if (params.paywallConfig?.paywallContext == PaywallConfigType.MONTHLY_TO_ANNUAL_UPSELL) {
                strings.getStringByName("monthly_to_annual_upgrade_free_trial_text")
            } else if (roundedValue != null) {
                strings.getStringByName("x_days_free_trial", roundedValue)
            } else null
        val offerNowButton = strings.getStringByName("claim_now")
        val monthlyPriceTex =
            strings.getStringByName("only") + " " + strings.getStringByName("x_dash_month",monthlyYearlyEquiText)
        val offerSaveText = strings.getStringByName("billed_yearly_at_x_x", priceWithrealPrice, price2)
        val static = StaticText(
            extraOfferLabel, offerLabel,
            offerNowButton, freeTrialText, priceWithrealPrice, offerSaveText,monthlyPriceTex
        )
        // Keeps the existing product when the offer carries none. Apart from staticText and
        // isUiReady, every other field of the current state stays as it was.
        return params.currentUiState.copy(
            product = offer.product ?: params.currentUiState.product,
            staticText = static,
            isUiReady = true
        )
    }
}
