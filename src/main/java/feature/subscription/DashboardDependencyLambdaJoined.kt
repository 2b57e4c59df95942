package feature.subscription

import app.about2.AboutViewModel
import app.childage.AgeOnboardingViewModel
import com.zenladex.feature.about.AboutFragment
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment
import app.paywall.offer.OfferAnnualPaywallViewModel
import app.onboarding11.OnboardingState
import app.onboarding.welcome.OnboardingWelcomeViewModel
import app.settings2.ParentalGateViewModel
import app.feature.paywall.PaywallViewModel
import app.dalbetix.PersonalizedActivitiesViewModel
import app.survey.state.SurveyViewModel
import org.koin.core.context.GlobalContext

/**
 * Dispatches on caseIndex. Payload must have the type each case casts to, or the cast throws
 * ClassCastException. Every index not listed, including negatives and values above 28, falls to
 * the else branch.
 */
class DashboardDependencyLambda(
    private val payload: Any?,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Cases 0, 2, 7, 9, 12, 14, 20, 22, 25 and 28 make the same root-scope lookup; only the
            // class differs (the host payload is not used by the lookup).
            0 -> GlobalContext.get().scopeRegistry.rootScope.get(ManageSubscriptionViewModel::class)

            1 -> payload as ParentalGateBirthdayFragment
            2 -> GlobalContext.get().scopeRegistry.rootScope.get(ParentalGateViewModel::class)

            // 3 to 6 (the parameters' debug string, the saved-state handles view model and two passes
            // of focus invalidation) were library lambdas merged into this class; the libraries run
            // them themselves.
            7 -> GlobalContext.get().scopeRegistry.rootScope.get(OnboardingWelcomeViewModel::class)

            8 -> payload
            9 -> GlobalContext.get().scopeRegistry.rootScope.get(PaywallViewModel::class)

            // 10 (a UI library counter) was a library lambda; the library runs it itself.
            11 -> payload as OnboardingChildAgeFragment
            12 -> GlobalContext.get().scopeRegistry.rootScope.get(SurveyViewModel::class)

            13 -> payload as ScreenPersonalizedDalbeTixFragment
            14 -> GlobalContext.get().scopeRegistry.rootScope.get(PersonalizedActivitiesViewModel::class)

            // 15 to 18 (the HTTP client engine's coroutine context and three library values) were
            // library lambdas merged into this class; the libraries run them themselves.
            19 -> payload as OfferAnnualPaywallFragment
            20 -> GlobalContext.get().scopeRegistry.rootScope.get(OfferAnnualPaywallViewModel::class)

            21 -> payload as OnboardingDownloadReasonFragment
            22 -> GlobalContext.get().scopeRegistry.rootScope.get(OnboardingState::class)

            // 23 (an HTTP library value) was a library lambda; the library reads it itself.
            24 -> payload as ScreenPersonalizedChildAgeFragment
            25 -> GlobalContext.get().scopeRegistry.rootScope.get(AgeOnboardingViewModel::class)

            // 26 (a UI library layout invalidation) was a library lambda; the library runs it itself.
            27 -> payload as AboutFragment
            28 -> GlobalContext.get().scopeRegistry.rootScope.get(AboutViewModel::class)

            // Every other index ran the UI library's focus-invalidation pass, merged into this class;
            // the library runs it itself, so nothing is done here.
            else -> Unit
        }
    }
}
