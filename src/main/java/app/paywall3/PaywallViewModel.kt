/*
 * Turns a paywall config and the current UI state into a filled-in PaywallUiState.
 * buildPaywallState loads a monthly and annual product pair from the repository and derives the
 * prices, titles, subtitles and button texts from each product's price details. It logs a
 * non-fatal exception for each missing set of price details. It then copies the current state with
 * the static texts and two offers attached. The only value it returns is a right result, and
 * exceptions thrown by the load pass out of the method.
 */
package app.paywall3

import app.feature.paywall.PaywallOffer
import app.feature.paywall.PaywallStaticText
import app.feature.paywall.PaywallUiState
import app.keys.AnalyticsTracker
import app.resources.ResourceStrings
import app.onboarding.collect.ErrorResource
import app.ui2.getShortClassName
import app.ui2.getFirstText
import app.ui2.getRoundedValue
import app.ui2.getSubtitleText
import app.ui2.toDetailText
import core.BaseUseCase
import app.paywall.ProductPair
import either.EitherRight
import either.Result
import kotlinx.coroutines.coroutineScope
import nordemex.PaywallConfigParams
import nordemex.PaywallRepository
import paywall3.PaywallException

class PaywallViewModel(
    private val stringProvider: ResourceStrings,
    private val repository: PaywallRepository,
    private val errorLogger: AnalyticsTracker
) : BaseUseCase(0) {

    suspend fun buildPaywallState(params: PaywallParams): Result<ErrorResource, PaywallUiState> {
        val configParams = PaywallConfigParams(params.paywallConfig)
        // The method suspends until the load and anything it starts inside this scope finish, so a
        // failure there escapes instead of turning into a left result.
        val defaultProductInfo: ProductPair = coroutineScope {
            repository.load(configParams)
        }

        val monthlyDetailText = defaultProductInfo.monthly.priceDetails.toDetailText()
        val monthlyCtaText = trialButtonText(defaultProductInfo.monthly.priceDetails.getRoundedValue())
        val annualCtaText = trialButtonText(defaultProductInfo.annual.priceDetails.getRoundedValue())
        // When the annual details have no first text, the title falls back to their subtitle text.
        val annualTitleText = defaultProductInfo.annual.priceDetails.getFirstText() ?: defaultProductInfo.annual.priceDetails.getSubtitleText()
        // This keeps the title and subtitle from repeating the same text: the annual subtitle is
        // used only when the title came from the first text, and otherwise the monthly subtitle is
        // shown.
        val annualSubtitleText = if (defaultProductInfo.annual.priceDetails.getFirstText() != null) {
            defaultProductInfo.annual.priceDetails.getSubtitleText()
        } else defaultProductInfo.monthly.priceDetails.getSubtitleText()

        // Missing details are only logged here, and the state is still built from whatever the
        // helpers above returned.
        if (defaultProductInfo.annual.priceDetails == null) {
            val tag = getShortClassName(this)
            errorLogger.logNonFatalException(
                tag, PaywallException("default paywall annual product info is null")
            )
        }
        if (defaultProductInfo.monthly.priceDetails == null) {
            val tag = getShortClassName(this)
            errorLogger.logNonFatalException(
                tag, PaywallException("default paywall monthly product info is null")
            )
        }
        // The landscape titles are passed in the order 3, 2, 4, 1, and PaywallStaticText receives
        // them in that order.
        val paywallStaticText = PaywallStaticText(
            listOf(
                stringProvider.getStringByName("paywall_landscape_title_3"),
                stringProvider.getStringByName("paywall_landscape_title_2"),
                stringProvider.getStringByName("paywall_landscape_title_4"),
                stringProvider.getStringByName("paywall_landscape_title_1")
            ),
            monthlyCtaText,
            annualCtaText,
            stringProvider.getStringByName("got_a_code_redeem_here"),
            stringProvider.getStringByName("got_a_code_redeem_here_underline"),
            stringProvider.getStringByName("terms_and_privacy"),
            stringProvider.getStringByName("restore_subscription")
        )

        // copy keeps every other field of the incoming state. isUiReady is true when at least one
        // of the two products has price details.
        val currentState = params.currentUiState.copy(
            staticText = paywallStaticText,
            annualOffer = PaywallOffer(
                productInfo = defaultProductInfo.annual.product,
                description = stringProvider.getStringByName("pokpok_annual"),
                price = stringProvider.getStringByName("x_dash_yr", annualTitleText),
                detailText = stringProvider.getStringByName(
                    "x_billed_annually",
                    stringProvider.getStringByName("x_dash_mo", defaultProductInfo.annual.priceDetails.toDetailText())
                ),
                priceSubtitle = stringProvider.getStringByName("x_dash_yr", annualSubtitleText),
                highlightText = stringProvider.getStringByName("most_popular"),
                isYearly = true
            ),
            monthlyOffer = PaywallOffer(
                productInfo = defaultProductInfo.monthly.product,
                description = stringProvider.getStringByName("pokpok_monthly"),
                price = stringProvider.getStringByName("x_dash_mo", monthlyDetailText),
                detailText = stringProvider.getStringByName("billed_monthly"),
                priceSubtitle = null,
                highlightText = null,
                isYearly = false
            ),
            isUiReady = defaultProductInfo.annual.priceDetails != null || defaultProductInfo.monthly.priceDetails != null
        )
        return EitherRight(currentState)
    }

    /**
     * A null or non-positive length gives the plain subscribe label. For example, 7 becomes
     * try_free_for_x_days with "7", while 0 or null gives subscribe.
     */
    fun trialButtonText(trialLength: Int?): String {
        return if ((trialLength ?: 0) > 0) {
            stringProvider.getStringByName("try_free_for_x_days", trialLength.toString())
        } else stringProvider.getStringByName("subscribe")
    }
}
