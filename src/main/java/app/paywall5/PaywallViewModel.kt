/*
 * Builds the ready-to-show state of the seven-steps paywall from localized strings and two
 * products loaded for the paywall config. buildPaywallState loads the products and derives button
 * and price texts through getBillingText and getThirdStepTexts. It logs a non-fatal exception for
 * each product that lacks info, then copies the caller's current UI state with those texts and
 * both offers. The first loaded product feeds the annual offer and the second feeds the monthly
 * offer.
 */
package app.paywall5

import billing2.SubscriptionProductInfo
import either.EitherRight
import app.keys.AnalyticsTracker
import app.keys.logNonFatalException
import kotlinx.coroutines.coroutineScope
import paywall3.PaywallException
import paywall5.Offer
import paywall5.ScreenSevenStepsPaywallUiState
import paywall5.StaticText
import paywall5.TrialText
import nordemex.PaywallConfigParams
import nordemex.PaywallRepository
import app.resources.ResourceStrings
import ui2.getDetailText
import ui2.getFirstText
import ui2.getRoundedValue
import ui2.getShortClassName
import ui2.getSubtitleText
import usecase.UseCase

class PaywallViewModel(
    val strings: ResourceStrings,
    val productSource: PaywallRepository,
    val analytics: AnalyticsTracker,
) : UseCase(0) {

    /**
     * A trial length above zero picks the trial wording with the day count as its argument, while
     * null or a non-positive value falls back to the no-trial pair. For example, 7 formats both
     * third-step strings with 7, and null gives the no_trial strings.
     */
    fun getThirdStepTexts(trialDays: Int?): TrialText =
        if ((trialDays ?: 0) > 0) {
            TrialText(
                text = strings.getStringByName("seven_steps_paywall_third_step", trialDays),
                description = strings.getStringByName("seven_steps_paywall_third_step_description", trialDays),
            )
        } else {
            TrialText(
                text = strings.getStringByName("seven_steps_paywall_third_step_no_trial"),
                description = strings.getStringByName("seven_steps_paywall_third_step_description_no_trial"),
            )
        }

    /**
     * This follows the same rule as getThirdStepTexts. With 3 days it formats try_free_for_x_days
     * with the text "3", and null or 0 yields the plain subscribe label.
     */
    fun getBillingText(trialDays: Int?): String =
        if ((trialDays ?: 0) > 0) {
            strings.getStringByName("try_free_for_x_days", trialDays.toString())
        } else {
            strings.getStringByName("subscribe")
        }

    suspend fun buildPaywallState(
        params: Params,
    ): EitherRight<ScreenSevenStepsPaywallUiState> {
        val configParams = PaywallConfigParams(params.paywallConfig)
        // The loaded result is destructured into two products. The first, named monthlyInfo,
        // supplies the annual offer below, and the second supplies the monthly offer.
        val (monthlyInfo, default) =
            coroutineScope { productSource.load(configParams) }

        // The free-trial button follows the second product's trial days, and the annual button
        // follows the first product's.
        val freeTrialButtonText =
            getBillingText(
                trialDays = default.productInfo.getRoundedValue(),
            )

        val annualButtonText =
            getBillingText(
                trialDays = monthlyInfo.productInfo.getRoundedValue(),
            )

        // Prefers getFirstText of the first product and falls back to getSubtitleText when that is
        // null; the result fills the yearly price text.
        val freeTrialBillingNotice =
            if (monthlyInfo.productInfo.getFirstText() != null) {
                monthlyInfo.productInfo.getFirstText()
            } else {
                monthlyInfo.productInfo.getSubtitleText()
            }

        // Missing product info is only logged as non-fatal and building continues, so texts
        // derived from that product use whatever the helpers return for a null receiver.
        if (monthlyInfo.productInfo == null) {
            analytics.logNonFatalException(
                tag = this.getShortClassName(),
                throwable = PaywallException("default paywall annual product info is null"),
            )
        }
        if (default.productInfo == null) {
            analytics.logNonFatalException(
                tag = this.getShortClassName(),
                throwable = PaywallException("default paywall monthly product info is null"),
            )
        }

        // The safe cast sends product info that is null or not a SubscriptionProductInfo to
        // billed_monthly; only a non-null freeTrialPhase selects the after-trial wording.
        val localizedBillingMonthlyText =
            if ((default.productInfo as? SubscriptionProductInfo)?.freeTrialPhase != null) {
                strings.getStringByName("billed_monthly_after_trial")
            } else {
                strings.getStringByName("billed_monthly")
            }

        // Fields not set here keep the caller's values. third uses default's trial days and
        // thirdNoTrial uses monthlyInfo's. isUiReady is forced to true.
        val copy =
            params.currentUiState.copy(
                staticText =
                StaticText(
                    stepsPaywallTitle =
                    strings.getStringByName("seven_steps_paywall_title"),
                    firstStep =
                    TrialText(
                        text = strings.getStringByName("seven_steps_paywall_first_step"),
                        description =
                        strings.getStringByName("seven_steps_paywall_first_step_description"),
                    ),
                    secondStep =
                    TrialText(
                        text = strings.getStringByName("seven_steps_paywall_second_step"),
                        description =
                        strings.getStringByName("seven_steps_paywall_second_step_description"),
                    ),
                    third = getThirdStepTexts(trialDays = default.productInfo.getRoundedValue()),
                    thirdNoTrial = getThirdStepTexts(trialDays = monthlyInfo.productInfo.getRoundedValue()),
                    freeTrialButtonText = freeTrialButtonText,
                    annualButtonText = annualButtonText,
                    codeRedemptionDescriptionText =
                    strings.getStringByName("got_a_code_redeem_here"),
                    codeRedemptionText =
                    strings.getStringByName("got_a_code_redeem_here_underline"),
                    termsAndPrivacyButtonText =
                    strings.getStringByName("terms_and_privacy"),
                    restoreSubscriptionButtonText =
                    strings.getStringByName("restore_subscription"),
                ),
                annualOffer =
                Offer(
                    productId = monthlyInfo.productId,
                    priceText =
                    strings.getStringByName(
                        "x_dash_year_with_space",
                        freeTrialBillingNotice,
                    ),
                    secondaryPriceText =
                    strings.getStringByName(
                        "x_billed_annually",
                        strings.getStringByName("x_dash_month_with_space", monthlyInfo.productInfo.getDetailText()),
                    ),
                    offerName =
                    strings.getStringByName("most_popular"),
                    isAnnualOffer = true,
                ),
                monthlyOffer =
                Offer(
                    productId = default.productId,
                    priceText =
                    strings.getStringByName("x_dash_month_with_space", default.productInfo.getDetailText()),
                    secondaryPriceText = localizedBillingMonthlyText,
                    offerName = null,
                    isAnnualOffer = false,
                ),
                isUiReady = true,
            )
        // The only return wraps the state in EitherRight, so missing products never produce a
        // failure value here, though an exception thrown by load would propagate out of this
        // function.
        return EitherRight(copy)
    }
}
