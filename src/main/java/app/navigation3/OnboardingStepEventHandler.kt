package app.navigation3

import app.events.EventFlow
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.navigation6.OnboardingFlow
import app.onboarding.events.CloseClickedEvent
import app.onboarding.events.CtaClickedEvent
import app.onboarding.events.DownloadReasonCompleted
import app.onboarding.events.ReferralSourceCompleted
import app.onboarding.events.SkipDownloadReason
import app.onboarding.events.SkipReferralSource
import app.onboarding10.PaywallScreen
import app.repository.LogOutAction
import navigation.EmailSetupCompletedEvent
import navigation.EmailSetupSkippedEvent
import navigation.OpenPrivacyPolicy
import navigation.OpenTermsOfService
import app.survey.state.SurveyUiEvent
import app.utils.NavigationUtils
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Moves the onboarding on for the built-in steps that report their buttons as step events on
 * their bus (welcome, child age, download reason, referral source, email): a CTA, an answer or a skip
 * goes to the step after the current one, a close (or the take-over leave) goes back from it, and
 * the welcome auth button opens the login step, the email step's links the legal pages.
 */
class OnboardingStepEventHandler(
    private val buses: List<EventFlow<*>>,
    private val router: OnboardingFlow,
) : NavigationHandler<Any?> {

    override fun attach(activity: MainActivity, callback: NavigationCallback) {
        NavigationUtils.dispatch(this, activity)
    }

    override fun eventFlow(): Flow<Any?> = merge(*buses.map { it.channel.receiveAsFlow() }.toTypedArray())

    override suspend fun handleEvent(activity: MainActivity, event: Any?) {
        when (event) {
            CtaClickedEvent, SurveyUiEvent.NavigateNext, DownloadReasonCompleted, SkipDownloadReason,
            ReferralSourceCompleted, SkipReferralSource, EmailSetupCompletedEvent, EmailSetupSkippedEvent -> router.findAndProcess()

            CloseClickedEvent, SurveyUiEvent.NavigateWithTakeOver, navigation.NavigateBack -> router.handleActiveBackPress()

            OpenPrivacyPolicy -> router.emitState(PaywallScreen.PRIVACY_POLICY)

            OpenTermsOfService -> router.emitState(PaywallScreen.TERMS_OF_SERVICE)

            LogOutAction -> router.login()

            // The explainer / purchase-success step (its bus SheetStateCompat): CTA on, close back.
            purchasesuccess.SecondaryActionEvent -> router.findAndProcess()

            purchasesuccess.PrimaryActionEvent -> router.handleActiveBackPress()
        }
    }
}
