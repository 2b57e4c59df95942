package app.paywall

import app.paywall2.PaywallConfigType
import either.EitherRight
import paywall3.PaywallParams
/**
 * 페이월을 닫을 때 다음 이동 경로를 정하고 이벤트를 기록합니다.
 */
class DismissPaywallCoroutine(
    val viewModel: PaywallViewModel
) {
    suspend fun run() {
        val checkRes = viewModel.eligibilityUseCase.value(
            PaywallParams(
                viewModel.paywallConfig?.fallbackPaywallConfig,
                false
            )
        )

        val isFallbackActivated = checkRes is EitherRight<*>
        val isUpsellActivated = viewModel.paywallConfig?.paywallContext === PaywallConfigType.MONTHLY_TO_ANNUAL_UPSELL

        // The fallback takes priority over the upsell, so an upsell config with an eligible
        // fallback still goes to the fallback.
        val nextStepPath = when {
            isFallbackActivated -> "fallback_paywall"
            isUpsellActivated -> "next_step"
            else -> "previous_step"
        }

        // The logged next_step always names the same branch that the navigation below takes.
        viewModel.analytics.value.logAnalyticsEvent(
            "dismiss_paywall",
            mapOf(
                Pair("next_step", nextStepPath)
            ) + viewModel.analyticsParams()
        )

        // 폴백 페이월이 가능하면 폴백으로, 업셀이면 다음 단계로, 아니면 이전 단계로 이동합니다.
        if (isFallbackActivated) {
            val eligibility = viewModel.paywallConfig
            // fallbackPaywallConfig may be null when there is no config.
            viewModel.openFallbackPaywall(eligibility?.fallbackPaywallConfig)
        } else if (isUpsellActivated) {
            viewModel.goToNextStep()
        } else {
            viewModel.goToPreviousStep()
        }
    }
}
