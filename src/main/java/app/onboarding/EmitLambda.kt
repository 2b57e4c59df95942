package app.onboarding

import app.feature.paywall.PaywallScreen
import app.feature.promo.PromoCodeContent
import app.feature.promo.ScreenPromoCodeUiState
import app.navigation4.PrivacyPolicyScreen
import app.navigation4.PrivacyPolicyUiState
import app.onboarding.testimony.OnboardingTestimonyScreen
import app.onboarding.testimony.OnboardingTestimonyUiState
import app.onboarding11.DownloadReasonScreen
import app.onboarding11.OnboardingDownloadReasonUiState
import app.onboarding2.ReferralSourceScreen
import app.onboarding2.ReferralSourceState
import app.onboarding4.PersonalizedProgressViewModel
import app.onboarding4.ScreenPersonalizedProgressAnimationUiState
import app.settings2.GateUiState
import app.settings2.ParentalGateScreen
import app.subscription.cancellation.CancellationReasonUiState
import app.subscription.cancellation.ConsentScreen
import app.terms.TermsOfServiceScreen
import app.terms.TermsOfServiceUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors merged into one class: each collected screen state is wrapped in the screen's
 * content object ([kind] selects the screen) and emitted to [collector], the downstream of the
 * screen view model's stateIn.
 */
class EmitLambda(
    collector: FlowCollector<*>,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    private val collector = collector as FlowCollector<Any?>

    /** The same as [emit]; the collector's continuation frames re-enter it by this name. */
    suspend fun invoke(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> collector.emit(OnboardingScreen(value as OnboardingExplainerUiState))
            6 -> collector.emit(PromoCodeContent(value as ScreenPromoCodeUiState))
            9 -> collector.emit(PrivacyPolicyScreen(value as PrivacyPolicyUiState))
            11 -> collector.emit(ReferralSourceScreen(value as ReferralSourceState))
            12 -> collector.emit(PersonalizedProgressViewModel(value as ScreenPersonalizedProgressAnimationUiState))
            13 -> collector.emit(TermsOfServiceScreen(value as TermsOfServiceUiState))
            15 -> collector.emit(OnboardingTestimonyScreen(value as OnboardingTestimonyUiState))
            16 -> collector.emit(ConsentScreen(value as CancellationReasonUiState))
            20 -> collector.emit(ParentalGateScreen(value as GateUiState))
            22 -> collector.emit(PaywallScreen(value as app.feature.paywall.PaywallUiState))
            28 -> collector.emit(DownloadReasonScreen(value as OnboardingDownloadReasonUiState))
            // No screen wraps its state for any other kind: the value is forwarded as it is.
            else -> collector.emit(value)
        }
    }
}
