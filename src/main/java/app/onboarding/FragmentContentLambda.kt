/*
 * Builds the Compose content of many onboarding, account, paywall and debug screens from one
 * object whose branch picks the screen. A screen branch casts the fragment, reads its view model
 * through getViewModel(), collects one state field with collectAsState, and passes the current
 * value with the fragment to a content lambda inside InputSurface(false). Branches 26 to 28 pass
 * their state to the app.dalbetix content lambda instead. Four branches draw only a BackButton
 * taken from a callback object. The kind passed to the content lambda is often not the branch
 * number, so each pair must stay as written.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.purchase.debug.AvailablePurchaseViewModel
import app.subscription.cancellation.CancellationViewModel
import app.changepassword.ChangePasswordComposeViewModel
import app.dalbetix.Callbacks as DalbeTixCallbacks
import app.dalbetix.ScreenContentLambda as MergedContentLambda
import app.dalbetix.PersonalizedActivitiesState
import app.survey.state.ChildAgeViewModel
import app.childname.ChildNameCallbacks as ChildNameContent
import app.childname.OnboardingChildNameViewModel as LoginState
import app.features.purchases.ProfileScreenState
import app.onboarding11.OnboardingViewModel
import app.welcome.personalized.WelcomeCallbacks
import app.welcome.personalized.WelcomeViewModel
import app.forgotpassword.ForgotPasswordComposeViewModel as ForgotPasswordViewModel
import app.pelvavan.PelvaVanScreen
import app.pelvavan.PelvaVanViewModel
import app.paywall.offer.OfferAnnualPaywallViewModel
import app.feature.paywall.PaywallViewModel2
import app.childage.OnboardingCallbacks
import app.login.ui.RegisterViewModel2
import app.quaridex.review.ReviewViewModel as QuaridexReviewViewModel
import app.navigation4.PrivacyPolicyViewModel
import app.onboarding4.OnboardingHost
import app.feature.promo.PromoCodeViewModel
import app.onboarding2.HearAboutUsViewModelBase
import feature.subscription.SubscriptionManagementViewModel
import app.settings2.ParentalGateScreenViewModel as ParentalGateBirthdayViewModel
import app.terms.TermsHost
import app.onboarding.testimony.TestimonyViewModel
import app.ui.components.BackButton
import theme.AppTheme as InputSurface
import app.feature.welcome.WelcomeScreenViewModel as OnboardingWelcomeViewModel

import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment
import com.zenladex.feature.authentication.screen_change_password.ScreenChangePasswordFragment
import com.zenladex.feature.authentication.screen_forgot_password.ScreenForgotPasswordFragment
import com.zenladex.feature.zalviza_area.PelvaVanFragment
import com.zenladex.feature.zalviza_area.screen_quaridex_review.ScreenQuaridexReviewFragment
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment
import com.zenladex.feature.onboarding.screen_explainer.OnboardingExplainerFragment
import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment
import com.zenladex.feature.onboarding.screen_referral_source.OnboardingReferralSourceFragment
import com.zenladex.feature.onboarding.screen_testimony.OnboardingTestimonyFragment
import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_name.ScreenPersonalizedChildNameFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_family_support.ScreenPersonalizedFamilySupportFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation.ScreenPersonalizedProgressAnimationFragment
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment
import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment
import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment
import com.zenladex.feature.purchase_debug.current_purchase.CurrentPurchaseDebugFragment
import com.zenladex.feature.screen_privacy_policy.PrivacyPolicyFragment
import com.zenladex.feature.screen_terms_of_service.TermsOfServiceFragment
import com.zenladex.feature.subscription_management.cancellation_reason.SubscriptionManagementCancellationReasonFragment
import com.zenladex.feature.subscription_management.dashboard.SubscriptionManagementDashboardFragment

/**
 * One content lambda shared by many screens. The int branch picks which type the fragment field
 * holds and how its content is built. Every branch returns Unit, so callers get the same value
 * whatever was drawn.
 */
class FragmentContentLambda(
    /**
     * Typed as Any because its real type depends on branch. In most cases it is a screen
     * fragment, but in cases 3, 8, 25 and the default it is ChildNameContent, WelcomeCallbacks,
     * DalbeTixCallbacks or OnboardingCallbacks. If it does not match branch, the cast
     * inside invoke throws ClassCastException.
     */
    @JvmField val fragment: Any?,
    /**
     * Selects the case in invoke. Cases 0 to 28 are listed; 29 and any other value go to the
     * default case.
     */
    @JvmField val branch: Int,
) {

    /**
     * Arguments come fragment first and branch second. Both fields are final, so the pairing is
     * fixed for the life of the object. Each screen fragment's view model is read through its
     * public getViewModel().
     */
    @Composable
    operator fun invoke() {
        // Each branch reads its state inside this composable. A new state value therefore
        // recomposes this function, which builds a fresh content lambda with that value; nothing
        // is kept between runs.
        when (branch) {
            0 -> {
                // getViewModel() is called again on every run. collectAsState keeps its collection
                // only while the same flow object is returned, so a view model that hands out a
                // new flow per read would restart collection each time.
                val onboardingExplainerFragment = this.fragment as OnboardingExplainerFragment
                // The state is collected at this level and its current value is read once per
                // run. ScreenContentLambda receives that value, not the flow, so the inner
                // content works from a single value per run.
                val explainerState = (onboardingExplainerFragment.getViewModel() as ExplainerStateHolder).scope.collectAsState().value
                // The leading false is the same in every InputSurface call of this class.
                InputSurface(false) { ScreenContentLambda(0, explainerState, onboardingExplainerFragment)() }
            }
            // In branches 0 to 11, each screen branch passes its own number as the
            // ScreenContentLambda kind; here that is kind 1.
            1 -> {
                val availablePurchaseFragment = this.fragment as AvailablePurchaseFragment
                // The field that holds the state differs per view model: uiState here, and
                // stateFlow, scope, events or eventJob in other cases.
                val availablePurchaseState = (availablePurchaseFragment.getViewModel() as AvailablePurchaseViewModel).uiState.collectAsState().value
                InputSurface(false) { ScreenContentLambda(1, availablePurchaseState, availablePurchaseFragment)() }
            }
            2 -> {
                val screenQuaridexReviewFragment = this.fragment as ScreenQuaridexReviewFragment
                val quaridexReviewState = (screenQuaridexReviewFragment.getViewModel() as QuaridexReviewViewModel).stateFlow.collectAsState().value
                InputSurface(false) { ScreenContentLambda(2, quaridexReviewState, screenQuaridexReviewFragment)() }
            }
            3 -> {
                // No view model is involved here. The fragment is a ChildNameContent (the child
                // name callbacks), and only its back action is drawn, without the InputSurface
                // wrapper that the screen cases use.
                BackButton(onClick = (this.fragment as ChildNameContent).onBack)
            }
            4 -> {
                val screenPersonalizedChildNameFragment = this.fragment as ScreenPersonalizedChildNameFragment
                // This branch collects screenState from the view model imported as LoginState and
                // draws kind 4.
                val childNameState = (screenPersonalizedChildNameFragment.getViewModel() as LoginState).screenState.collectAsState().value
                InputSurface(false) { ScreenContentLambda(4, childNameState, screenPersonalizedChildNameFragment)() }
            }
            5 -> {
                val registerAuthenticationFragment = this.fragment as RegisterAuthenticationFragment
                // Like the other screen cases, the view model comes from getViewModel().
                val registerState = (registerAuthenticationFragment.getViewModel() as RegisterViewModel2).state.collectAsState().value
                InputSurface(false) { ScreenContentLambda(5, registerState, registerAuthenticationFragment)() }
            }
            6 -> {
                val screenPromoCodeFragment = this.fragment as ScreenPromoCodeFragment
                val promoCodeState = (screenPromoCodeFragment.getViewModel() as PromoCodeViewModel).state.collectAsState().value
                InputSurface(false) { ScreenContentLambda(6, promoCodeState, screenPromoCodeFragment)() }
            }
            7 -> {
                // The current purchase debug screen reads uiState from ProfileScreenState and
                // draws kind 7.
                val currentPurchaseDebugFragment = this.fragment as CurrentPurchaseDebugFragment
                val currentPurchaseState = (currentPurchaseDebugFragment.getViewModel() as ProfileScreenState).uiState.collectAsState().value
                InputSurface(false) { ScreenContentLambda(7, currentPurchaseState, currentPurchaseDebugFragment)() }
            }
            // onCloseClicked is read from the WelcomeCallbacks at composition and handed to
            // BackButton as it is, so a click calls the function read here.
            8 -> {
                BackButton(onClick = (this.fragment as WelcomeCallbacks).onCloseClicked)
            }
            9 -> {
                val screenPersonalizedFamilySupportFragment = this.fragment as ScreenPersonalizedFamilySupportFragment
                // Here the state comes from the events field of WelcomeViewModel and is drawn as
                // kind 9.
                val familySupportState = (screenPersonalizedFamilySupportFragment.getViewModel() as WelcomeViewModel).events.collectAsState().value
                InputSurface(false) { ScreenContentLambda(9, familySupportState, screenPersonalizedFamilySupportFragment)() }
            }
            10 -> {
                val privacyPolicyFragment = this.fragment as PrivacyPolicyFragment
                // PrivacyPolicyViewModel.stateFlow starts as PrivacyPolicyScreen of the empty
                // state, so the first run draws kind 10 with the empty page.
                val privacyPolicyState = (privacyPolicyFragment.getViewModel() as PrivacyPolicyViewModel).stateFlow.collectAsState().value
                InputSurface(false) { ScreenContentLambda(10, privacyPolicyState, privacyPolicyFragment)() }
            }
            11 -> {
                // Change password is the last branch whose kind equals its number (11).
                val screenChangePasswordFragment = this.fragment as ScreenChangePasswordFragment
                val changePasswordState = (screenChangePasswordFragment.getViewModel() as ChangePasswordComposeViewModel).uiState.collectAsState().value
                InputSurface(false) { ScreenContentLambda(11, changePasswordState, screenChangePasswordFragment)() }
            }
            // From here on the kind runs ahead of the branch. Branches 12 to 17 draw kinds 13 to
            // 18, and later branches skip further, so a kind cannot be worked out from its branch.
            12 -> {
                val onboardingReferralSourceFragment = this.fragment as OnboardingReferralSourceFragment
                val referralSourceState = (onboardingReferralSourceFragment.getViewModel() as HearAboutUsViewModelBase).stateFlow.collectAsState().value
                InputSurface(false) { ScreenContentLambda(13, referralSourceState, onboardingReferralSourceFragment)() }
            }
            13 -> {
                val screenPersonalizedProgressAnimationFragment = this.fragment as ScreenPersonalizedProgressAnimationFragment
                // The progress animation state is the scope field of OnboardingHost, drawn as kind
                // 14.
                val progressAnimationState = (screenPersonalizedProgressAnimationFragment.getViewModel() as OnboardingHost).scope.collectAsState().value
                InputSurface(false) { ScreenContentLambda(14, progressAnimationState, screenPersonalizedProgressAnimationFragment)() }
            }
            14 -> {
                val termsOfServiceFragment = this.fragment as TermsOfServiceFragment
                // The terms state is the scope field of TermsHost, drawn as kind 15.
                val termsState = (termsOfServiceFragment.getViewModel() as TermsHost).scope.collectAsState().value
                InputSurface(false) { ScreenContentLambda(15, termsState, termsOfServiceFragment)() }
            }
            15 -> {
                val screenForgotPasswordFragment = this.fragment as ScreenForgotPasswordFragment
                // Forgot password reads uiState and draws kind 16.
                val forgotPasswordState = (screenForgotPasswordFragment.getViewModel() as ForgotPasswordViewModel).uiState.collectAsState().value
                InputSurface(false) { ScreenContentLambda(16, forgotPasswordState, screenForgotPasswordFragment)() }
            }
            16 -> {
                val onboardingTestimonyFragment = this.fragment as OnboardingTestimonyFragment
                // Testimony reads stateFlow of TestimonyViewModel and draws kind 17.
                val testimonyState = (onboardingTestimonyFragment.getViewModel() as TestimonyViewModel).stateFlow.collectAsState().value
                InputSurface(false) { ScreenContentLambda(17, testimonyState, onboardingTestimonyFragment)() }
            }
            17 -> {
                val subscriptionManagementCancellationReasonFragment = this.fragment as SubscriptionManagementCancellationReasonFragment
                // This is the last branch with an offset of one: the cancellation reason state,
                // from the scope field, is drawn as kind 18.
                val cancellationReasonState = (subscriptionManagementCancellationReasonFragment.getViewModel() as CancellationViewModel).scope.collectAsState().value
                InputSurface(false) { ScreenContentLambda(18, cancellationReasonState, subscriptionManagementCancellationReasonFragment)() }
            }
            // 18 drew the personalized welcome screen, whose state and content classes exist
            // nowhere (that step shows no content of its own); it is not built.
            19 -> {
                val pelvaVanFragment = this.fragment as PelvaVanFragment
                // Only this branch wraps the collected value, in PelvaVanScreen, before it reaches
                // the content lambda. It draws kind 21, two above its number.
                val pelvaVanState = PelvaVanScreen((pelvaVanFragment.getViewModel() as PelvaVanViewModel).stateFlow.collectAsState().value)
                InputSurface(false) { ScreenContentLambda(21, pelvaVanState, pelvaVanFragment)() }
            }
            20 -> {
                // From branch 20 on, each branch draws a kind at least two above its number; here
                // 20 draws kind 22.
                val subscriptionManagementDashboardFragment = this.fragment as SubscriptionManagementDashboardFragment
                val subscriptionDashboardState = (subscriptionManagementDashboardFragment.getViewModel() as SubscriptionManagementViewModel).stateFlow.collectAsState().value
                InputSurface(false) { ScreenContentLambda(22, subscriptionDashboardState, subscriptionManagementDashboardFragment)() }
            }
            21 -> {
                val parentalGateBirthdayFragment = this.fragment as ParentalGateBirthdayFragment
                // The birthday step reads stateFlow from the view model imported as
                // ParentalGateBirthdayViewModel and draws kind 23.
                val birthdayState = (parentalGateBirthdayFragment.getViewModel() as ParentalGateBirthdayViewModel).stateFlow.collectAsState().value
                InputSurface(false) { ScreenContentLambda(23, birthdayState, parentalGateBirthdayFragment)() }
            }
            22 -> {
                val onboardingWelcomeFragment = this.fragment as OnboardingWelcomeFragment
                val onboardingWelcomeState = (onboardingWelcomeFragment.getViewModel() as OnboardingWelcomeViewModel).stateFlow.collectAsState().value
                // Branch 22 draws kind 25; no branch of this class passes kind 24.
                InputSurface(false) { ScreenContentLambda(25, onboardingWelcomeState, onboardingWelcomeFragment)() }
            }
            23 -> {
                val defaultPaywallFragment = this.fragment as DefaultPaywallFragment
                // The built-in paywall state is the scope field of PaywallViewModel2, drawn as
                // kind 26.
                val paywallState = (defaultPaywallFragment.getViewModel() as PaywallViewModel2).scope.collectAsState().value
                InputSurface(false) { ScreenContentLambda(26, paywallState, defaultPaywallFragment)() }
            }
            24 -> {
                val onboardingChildAgeFragment = this.fragment as OnboardingChildAgeFragment
                // This is the last ScreenContentLambda branch and draws kind 28; no branch here
                // passes kind 27.
                val childAgeState = (onboardingChildAgeFragment.getViewModel() as ChildAgeViewModel).stateFlow.collectAsState().value
                InputSurface(false) { ScreenContentLambda(28, childAgeState, onboardingChildAgeFragment)() }
            }
            25 -> {
                // Like branches 3 and 8, this back button is drawn without an InputSurface around
                // it.
                BackButton(onClick = (this.fragment as DalbeTixCallbacks).onCloseClicked)
            }
            26 -> {
                // Branches 26 to 28 use the lambda imported as MergedContentLambda, with the state
                // first, the fragment second, and kinds 1, 2 and 4. The state is cast to
                // app.util.AppUtils, so a collected value of another type throws
                // ClassCastException before anything is drawn.
                val screenPersonalizedDalbeTixFragment = this.fragment as ScreenPersonalizedDalbeTixFragment
                val dalbeTixState = (screenPersonalizedDalbeTixFragment.getViewModel() as PersonalizedActivitiesState).scope.collectAsState().value
                InputSurface(false) { MergedContentLambda(dalbeTixState as app.util.AppUtils, screenPersonalizedDalbeTixFragment, 1)() }
            }
            27 -> {
                // The annual offer paywall uses kind 2 of MergedContentLambda, with its stateFlow
                // cast to AppUtils.
                val offerAnnualPaywallFragment = this.fragment as OfferAnnualPaywallFragment
                val offerAnnualPaywallState = (offerAnnualPaywallFragment.getViewModel() as OfferAnnualPaywallViewModel).stateFlow.collectAsState().value
                InputSurface(false) { MergedContentLambda(offerAnnualPaywallState as app.util.AppUtils, offerAnnualPaywallFragment, 2)() }
            }
            28 -> {
                // The download reason state comes from the eventJob field of OnboardingViewModel
                // and is drawn as kind 4; no branch here passes kind 3.
                val onboardingDownloadReasonFragment = this.fragment as OnboardingDownloadReasonFragment
                val downloadReasonState = (onboardingDownloadReasonFragment.getViewModel() as OnboardingViewModel).eventJob.collectAsState().value
                InputSurface(false) { MergedContentLambda(downloadReasonState as app.util.AppUtils, onboardingDownloadReasonFragment, 4)() }
            }
            else -> {
                // Branch 18 has no case of its own, so it lands here too. An object built with
                // branch 18 must therefore hold OnboardingCallbacks, or the cast throws.
                BackButton(onClick = (this.fragment as OnboardingCallbacks).onCloseClicked)
            }
        }
    }
}
