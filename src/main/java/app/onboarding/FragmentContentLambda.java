/*
 * Supplies the composable content of one screen for each branch value; the branch and the object
 * it works on are fixed at construction. For most branches, invoke casts that object to a screen
 * fragment and obtains the fragment's view model. It then reads the current value of one of the
 * view model's flow fields through UiHelpers.rememberCollectedState. Finally it hands a
 * ScreenContentLambda or MergedContentLambda carrying that state and the fragment to
 * InputSurface.render. Branches 3, 8 and 25 and the default instead pass a callbacks field
 * straight to ComposeHelpers.Render. Every branch first tests $changed and composer.z(); when both
 * allow it, the branch only calls composer.M().
 */
package app.onboarding;

import availablepurchase.AvailablePurchaseState;
import app.purchase.debug.AvailablePurchaseViewModel;
import birthday.BirthdayState;
import birthday.ParentalGateBirthdayViewModel;
import cancellation.CancellationReasonState;
import app.subscription.cancellation.CancellationViewModel;
import app.changepassword.ChangePasswordComposeViewModel;
import changepassword.ChangePasswordState;
import dalbetix.DalbeTixCallbacks;
import dalbetix.DalbeTixState;
import dalbetix.MergedContentLambda;
import app.dalbetix.PersonalizedActivitiesState;
import childage.ChildAgeState;
import app.survey.state.ChildAgeViewModel;
import childname.ChildNameContent;
import childname.ChildNameState;
import app.childname.LoginState;
import common.ComposeHelpers;
import currentpurchase.CurrentPurchaseState;
import app.features.purchases.ProfileScreenState;
import downloadreason.DownloadReasonState;
import app.onboarding11.OnboardingViewModel;
import familysupport.FamilySupportState;
import app.welcome.personalized.WelcomeCallbacks;
import app.welcome.personalized.WelcomeViewModel;
import forgotpassword.ForgotPasswordState;
import forgotpassword.ForgotPasswordViewModel;
import zalviza.PelvaVanState;
import zalviza.PelvaVanViewModel;
import input.InputSurface;
import offer.OfferAnnualPaywallState;
import offer.OfferAnnualPaywallViewModel;
import app.paywall.PaywallState;
import app.feature.paywall.PaywallViewModel2;
import app.childage.OnboardingCallbacks;
import personalizedwelcome.PersonalizedWelcomeState;
import personalizedwelcome.PersonalizedWelcomeViewModel;
import playkitreview.QuaridexReviewState;
import playkitreview.QuaridexReviewViewModel;
import privacy.PrivacyPolicyState;
import privacy.PrivacyPolicyViewModel;
import app.onboarding4.OnboardingHost;
import progress.ProgressAnimationState;
import promo.PromoCodeState;
import app.feature.promo.PromoCodeViewModel;
import app.onboarding2.HearAboutUsViewModelBase;
import referral.ReferralSourceState;
import register.RegisterState;
import subscription.SubscriptionDashboardState;
import feature.subscription.SubscriptionManagementViewModel;
import app.terms.TermsHost;
import terms.TermsState;
import testimony.TestimonyState;
import app.onboarding.testimony.TestimonyViewModel;
import app.ui2.UiHelpers;
import welcome.OnboardingWelcomeState;
import welcome.OnboardingWelcomeViewModel;

import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment;
import com.zenladex.feature.authentication.screen_change_password.ScreenChangePasswordFragment;
import com.zenladex.feature.authentication.screen_forgot_password.ScreenForgotPasswordFragment;
import com.zenladex.feature.zalviza_area.PelvaVanFragment;
import com.zenladex.feature.zalviza_area.screen_quaridex_review.ScreenQuaridexReviewFragment;
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment;
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment;
import com.zenladex.feature.onboarding.screen_explainer.OnboardingExplainerFragment;
import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment;
import com.zenladex.feature.onboarding.screen_referral_source.OnboardingReferralSourceFragment;
import com.zenladex.feature.onboarding.screen_testimony.OnboardingTestimonyFragment;
import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_name.ScreenPersonalizedChildNameFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_family_support.ScreenPersonalizedFamilySupportFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation.ScreenPersonalizedProgressAnimationFragment;
import com.zenladex.feature.onboarding_personalized.screen_personalized_welcome.ScreenPersonalizedWelcomeFragment;
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment;
import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment;
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment;
import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment;
import com.zenladex.feature.purchase_debug.current_purchase.CurrentPurchaseDebugFragment;
import com.zenladex.feature.screen_privacy_policy.PrivacyPolicyFragment;
import com.zenladex.feature.screen_terms_of_service.TermsOfServiceFragment;
import com.zenladex.feature.subscription_management.cancellation_reason.SubscriptionManagementCancellationReasonFragment;
import com.zenladex.feature.subscription_management.dashboard.SubscriptionManagementDashboardFragment;

/**
 * Both invoke arguments arrive as Object and are cast inside each branch, so the caller must pass
 * an M.o_2 first and a Number second.
 */
public final class FragmentContentLambda implements Wf.e_2 {
    /**
     * Values 0 to 28 select a dedicated case. Any other value, negative ones included, reaches the
     * default case, which needs an OnboardingCallbacks object.
     */
    public final int branch;
    /**
     * Typed as Object because its real type depends on branch. In most cases it is a screen
     * fragment, but in cases 3, 8, 25 and the default it is ChildNameContent, WelcomeCallbacks,
     * DalbeTixCallbacks or OnboardingCallbacks. If it does not match branch, the cast
     * inside invoke throws ClassCastException.
     */
    public final Object fragment;

    /**
     * The object comes first and the branch second, the reverse of the field order. Nothing here
     * checks that the two agree, so a mismatch shows up only when invoke runs.
     */
    public FragmentContentLambda(Object fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object $this$composable, Object $changed) {
        switch (branch) {
            case 0:
                M.o_2 composer = (M.o_2) $this$composable;
                // The mask 11 keeps bits 0, 1 and 3 of $changed. For $changed 2 or 6 the masked
                // value is 2, and if composer.z() also returns true, only composer.M() runs. For 3
                // the masked value is 3, so the else branch renders. The same test opens every
                // case below.
                if ((((Number) $changed).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    OnboardingExplainerFragment onboardingExplainerFragment = (OnboardingExplainerFragment) this.fragment;
                    // The viewModelLazy field is cast to Jf.e_2, and its getValue() result is
                    // taken as ExplainerStateHolder. The flow read is that holder's field named
                    // scope, and its value must be an ExplainerState or the cast fails.
                    ExplainerState explainerState = (ExplainerState) UiHelpers.rememberCollectedState(((ExplainerStateHolder) ((Jf.e_2) onboardingExplainerFragment.viewModelLazy).getValue()).scope, composer).getValue();
                    InputSurface.render(false, U.g_2.b(composer, 1807325798, new ScreenContentLambda(0, explainerState, onboardingExplainerFragment)), composer, 48);
                }
                return Jf.w_2.a;
            case 1:
                M.o_2 composer2 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer2.z()) {
                    composer2.M();
                } else {
                    AvailablePurchaseFragment availablePurchaseFragment = (AvailablePurchaseFragment) this.fragment;
                    // The view model is reached through the availablePurchaseViewModel field and
                    // read from its uiState flow. The ScreenContentLambda index 1 equals branch.
                    AvailablePurchaseState availablePurchaseState = (AvailablePurchaseState) UiHelpers.rememberCollectedState(((AvailablePurchaseViewModel) ((Jf.e_2) availablePurchaseFragment.availablePurchaseViewModel).getValue()).uiState, composer2).getValue();
                    InputSurface.render(false, U.g_2.b(composer2, 510254032, new ScreenContentLambda(1, availablePurchaseState, availablePurchaseFragment)), composer2, 48);
                }
                return Jf.w_2.a;
            case 2:
                M.o_2 composer3 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer3.z()) {
                    composer3.M();
                } else {
                    ScreenQuaridexReviewFragment screenQuaridexReviewFragment = (ScreenQuaridexReviewFragment) this.fragment;
                    // Reads the stateFlow field of QuaridexReviewViewModel, and index 2 equals
                    // branch.
                    QuaridexReviewState quaridexReviewState = (QuaridexReviewState) UiHelpers.rememberCollectedState(((QuaridexReviewViewModel) ((Jf.e_2) screenQuaridexReviewFragment.viewModel).getValue()).stateFlow, composer3).getValue();
                    InputSurface.render(false, U.g_2.b(composer3, 965574958, new ScreenContentLambda(2, quaridexReviewState, screenQuaridexReviewFragment)), composer3, 48);
                }
                return Jf.w_2.a;
            case 3:
                M.o_2 composer4 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer4.z()) {
                    composer4.M();
                } else {
                    // No view model or state is read here. The content field of the
                    // ChildNameContent passed in is rendered as is, with 0 as the last argument.
                    ComposeHelpers.Render(((ChildNameContent) this.fragment).content, composer4, 0);
                }
                return Jf.w_2.a;
            case 4:
                M.o_2 composer5 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer5.z()) {
                    composer5.M();
                } else {
                    ScreenPersonalizedChildNameFragment screenPersonalizedChildNameFragment = (ScreenPersonalizedChildNameFragment) this.fragment;
                    // The holder is typed LoginState, and its stateFlow field supplies a
                    // ChildNameState. Index 4 equals branch.
                    ChildNameState childNameState = (ChildNameState) UiHelpers.rememberCollectedState(((LoginState) ((Jf.e_2) screenPersonalizedChildNameFragment.viewModelLazy).getValue()).stateFlow, composer5).getValue();
                    InputSurface.render(false, U.g_2.b(composer5, -1127687326, new ScreenContentLambda(4, childNameState, screenPersonalizedChildNameFragment)), composer5, 48);
                }
                return Jf.w_2.a;
            case 5:
                M.o_2 composer6 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer6.z()) {
                    composer6.M();
                } else {
                    RegisterAuthenticationFragment registerAuthenticationFragment = (RegisterAuthenticationFragment) this.fragment;
                    // Unlike the other fragment cases, the view model comes from getViewModel()
                    // rather than from a field read through Jf.e_2. Its uiState flow supplies the
                    // RegisterState.
                    RegisterState registerState = (RegisterState) UiHelpers.rememberCollectedState(registerAuthenticationFragment.getViewModel().uiState, composer6).getValue();
                    InputSurface.render(false, U.g_2.b(composer6, -759957823, new ScreenContentLambda(5, registerState, registerAuthenticationFragment)), composer6, 48);
                }
                return Jf.w_2.a;
            case 6:
                M.o_2 composer7 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer7.z()) {
                    composer7.M();
                } else {
                    ScreenPromoCodeFragment screenPromoCodeFragment = (ScreenPromoCodeFragment) this.fragment;
                    // PromoCodeViewModel exposes its flow as a field named state, not stateFlow or
                    // uiState.
                    PromoCodeState promoCodeState = (PromoCodeState) UiHelpers.rememberCollectedState(((PromoCodeViewModel) ((Jf.e_2) screenPromoCodeFragment.viewModelLazy).getValue()).state, composer7).getValue();
                    InputSurface.render(false, U.g_2.b(composer7, 760495210, new ScreenContentLambda(6, promoCodeState, screenPromoCodeFragment)), composer7, 48);
                }
                return Jf.w_2.a;
            case 7:
                M.o_2 composer8 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer8.z()) {
                    composer8.M();
                } else {
                    CurrentPurchaseDebugFragment currentPurchaseDebugFragment = (CurrentPurchaseDebugFragment) this.fragment;
                    // The debug fragment's currentPurchaseViewModel is cast to ProfileScreenState,
                    // whose stateFlow yields a CurrentPurchaseState. Index 7 equals branch.
                    CurrentPurchaseState currentPurchaseState = (CurrentPurchaseState) UiHelpers.rememberCollectedState(((ProfileScreenState) ((Jf.e_2) currentPurchaseDebugFragment.currentPurchaseViewModel).getValue()).stateFlow, composer8).getValue();
                    InputSurface.render(false, U.g_2.b(composer8, -690997062, new ScreenContentLambda(7, currentPurchaseState, currentPurchaseDebugFragment)), composer8, 48);
                }
                return Jf.w_2.a;
            case 8:
                M.o_2 composer9 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer9.z()) {
                    composer9.M();
                } else {
                    // Renders the onCloseClicked field of a WelcomeCallbacks object directly,
                    // taking the same path as case 3 with a different owner type.
                    ComposeHelpers.Render(((WelcomeCallbacks) this.fragment).onCloseClicked, composer9, 0);
                }
                return Jf.w_2.a;
            case 9:
                M.o_2 composer10 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer10.z()) {
                    composer10.M();
                } else {
                    ScreenPersonalizedFamilySupportFragment screenPersonalizedFamilySupportFragment = (ScreenPersonalizedFamilySupportFragment) this.fragment;
                    // The FamilySupportState comes from the events field of WelcomeViewModel
                    // rather than from a field named stateFlow.
                    FamilySupportState familySupportState = (FamilySupportState) UiHelpers.rememberCollectedState(((WelcomeViewModel) ((Jf.e_2) screenPersonalizedFamilySupportFragment.viewModelLazy).getValue()).events, composer10).getValue();
                    InputSurface.render(false, U.g_2.b(composer10, 1680526856, new ScreenContentLambda(9, familySupportState, screenPersonalizedFamilySupportFragment)), composer10, 48);
                }
                return Jf.w_2.a;
            case 10:
                M.o_2 composer11 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer11.z()) {
                    composer11.M();
                } else {
                    PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) this.fragment;
                    // The privacy view model is held in privacyPolicyViewModel, and index 10
                    // equals branch.
                    PrivacyPolicyState privacyPolicyState = (PrivacyPolicyState) UiHelpers.rememberCollectedState(((PrivacyPolicyViewModel) ((Jf.e_2) privacyPolicyFragment.privacyPolicyViewModel).getValue()).stateFlow, composer11).getValue();
                    InputSurface.render(false, U.g_2.b(composer11, 2093832508, new ScreenContentLambda(10, privacyPolicyState, privacyPolicyFragment)), composer11, 48);
                }
                return Jf.w_2.a;
            case 11:
                M.o_2 composer12 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer12.z()) {
                    composer12.M();
                } else {
                    ScreenChangePasswordFragment screenChangePasswordFragment = (ScreenChangePasswordFragment) this.fragment;
                    // This is the last case whose ScreenContentLambda index equals branch, here
                    // 11. ChangePasswordComposeViewModel exposes uiState.
                    ChangePasswordState changePasswordState = (ChangePasswordState) UiHelpers.rememberCollectedState(((ChangePasswordComposeViewModel) ((Jf.e_2) screenChangePasswordFragment.viewModel).getValue()).uiState, composer12).getValue();
                    InputSurface.render(false, U.g_2.b(composer12, 1568583341, new ScreenContentLambda(11, changePasswordState, screenChangePasswordFragment)), composer12, 48);
                }
                return Jf.w_2.a;
            case 12:
                M.o_2 composer13 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer13.z()) {
                    composer13.M();
                } else {
                    OnboardingReferralSourceFragment onboardingReferralSourceFragment = (OnboardingReferralSourceFragment) this.fragment;
                    ReferralSourceState referralSourceState = (ReferralSourceState) UiHelpers.rememberCollectedState(((HearAboutUsViewModelBase) ((Jf.e_2) onboardingReferralSourceFragment.viewModelLazy).getValue()).stateFlow, composer13).getValue();
                    // From here on, the index passed to ScreenContentLambda runs ahead of branch:
                    // branch 12 passes 13, and no case passes 12. The index for a screen therefore
                    // has to be read from its own case, not computed from branch.
                    InputSurface.render(false, U.g_2.b(composer13, 1461640189, new ScreenContentLambda(13, referralSourceState, onboardingReferralSourceFragment)), composer13, 48);
                }
                return Jf.w_2.a;
            case 13:
                M.o_2 composer14 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer14.z()) {
                    composer14.M();
                } else {
                    ScreenPersonalizedProgressAnimationFragment screenPersonalizedProgressAnimationFragment = (ScreenPersonalizedProgressAnimationFragment) this.fragment;
                    // Branch 13 passes index 14, and the ProgressAnimationState comes from the
                    // scope field of OnboardingHost.
                    ProgressAnimationState progressAnimationState = (ProgressAnimationState) UiHelpers.rememberCollectedState(((OnboardingHost) ((Jf.e_2) screenPersonalizedProgressAnimationFragment.viewModelLazy).getValue()).scope, composer14).getValue();
                    InputSurface.render(false, U.g_2.b(composer14, -736345210, new ScreenContentLambda(14, progressAnimationState, screenPersonalizedProgressAnimationFragment)), composer14, 48);
                }
                return Jf.w_2.a;
            case 14:
                M.o_2 composer15 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer15.z()) {
                    composer15.M();
                } else {
                    TermsOfServiceFragment termsOfServiceFragment = (TermsOfServiceFragment) this.fragment;
                    // Branch 14 passes index 15, and TermsHost supplies the TermsState through its
                    // scope field.
                    TermsState termsState = (TermsState) UiHelpers.rememberCollectedState(((TermsHost) ((Jf.e_2) termsOfServiceFragment.viewModel).getValue()).scope, composer15).getValue();
                    InputSurface.render(false, U.g_2.b(composer15, 1222400834, new ScreenContentLambda(15, termsState, termsOfServiceFragment)), composer15, 48);
                }
                return Jf.w_2.a;
            case 15:
                M.o_2 composer16 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer16.z()) {
                    composer16.M();
                } else {
                    ScreenForgotPasswordFragment screenForgotPasswordFragment = (ScreenForgotPasswordFragment) this.fragment;
                    // Branch 15 passes index 16, and ForgotPasswordViewModel is read from the
                    // fragment's viewModel field.
                    ForgotPasswordState forgotPasswordState = (ForgotPasswordState) UiHelpers.rememberCollectedState(((ForgotPasswordViewModel) ((Jf.e_2) screenForgotPasswordFragment.viewModel).getValue()).stateFlow, composer16).getValue();
                    InputSurface.render(false, U.g_2.b(composer16, 2038255040, new ScreenContentLambda(16, forgotPasswordState, screenForgotPasswordFragment)), composer16, 48);
                }
                return Jf.w_2.a;
            case 16:
                M.o_2 composer17 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer17.z()) {
                    composer17.M();
                } else {
                    OnboardingTestimonyFragment onboardingTestimonyFragment = (OnboardingTestimonyFragment) this.fragment;
                    // Branch 16 passes index 17 for the testimony screen, whose state comes from
                    // TestimonyViewModel.stateFlow.
                    TestimonyState testimonyState = (TestimonyState) UiHelpers.rememberCollectedState(((TestimonyViewModel) ((Jf.e_2) onboardingTestimonyFragment.viewModelLazy).getValue()).stateFlow, composer17).getValue();
                    InputSurface.render(false, U.g_2.b(composer17, -60855098, new ScreenContentLambda(17, testimonyState, onboardingTestimonyFragment)), composer17, 48);
                }
                return Jf.w_2.a;
            case 17:
                M.o_2 composer18 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer18.z()) {
                    composer18.M();
                } else {
                    SubscriptionManagementCancellationReasonFragment subscriptionManagementCancellationReasonFragment = (SubscriptionManagementCancellationReasonFragment) this.fragment;
                    // Branch 17 passes index 18, and CancellationViewModel supplies the
                    // CancellationReasonState through its scope field.
                    CancellationReasonState cancellationReasonState = (CancellationReasonState) UiHelpers.rememberCollectedState(((CancellationViewModel) ((Jf.e_2) subscriptionManagementCancellationReasonFragment.viewModel).getValue()).scope, composer18).getValue();
                    InputSurface.render(false, U.g_2.b(composer18, -1589669661, new ScreenContentLambda(18, cancellationReasonState, subscriptionManagementCancellationReasonFragment)), composer18, 48);
                }
                return Jf.w_2.a;
            case 18:
                M.o_2 composer19 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer19.z()) {
                    composer19.M();
                } else {
                    ScreenPersonalizedWelcomeFragment screenPersonalizedWelcomeFragment = (ScreenPersonalizedWelcomeFragment) this.fragment;
                    PersonalizedWelcomeState personalizedWelcomeState = (PersonalizedWelcomeState) UiHelpers.rememberCollectedState(((PersonalizedWelcomeViewModel) ((Jf.e_2) screenPersonalizedWelcomeFragment.personalizedWelcomeViewModel).getValue()).stateFlow, composer19).getValue();
                    // The gap widens to two here: branch 18 passes index 20, so no case passes 19.
                    InputSurface.render(false, U.g_2.b(composer19, -753363372, new ScreenContentLambda(20, personalizedWelcomeState, screenPersonalizedWelcomeFragment)), composer19, 48);
                }
                return Jf.w_2.a;
            case 19:
                M.o_2 composer20 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer20.z()) {
                    composer20.M();
                } else {
                    PelvaVanFragment pelvaVanFragment = (PelvaVanFragment) this.fragment;
                    PelvaVanState pelvaVanState = (PelvaVanState) UiHelpers.rememberCollectedState(((PelvaVanViewModel) ((Jf.e_2) pelvaVanFragment.viewModel).getValue()).stateFlow, composer20).getValue();
                    // Branch 19 passes index 21.
                    InputSurface.render(false, U.g_2.b(composer20, -2007087244, new ScreenContentLambda(21, pelvaVanState, pelvaVanFragment)), composer20, 48);
                }
                return Jf.w_2.a;
            case 20:
                M.o_2 composer21 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer21.z()) {
                    composer21.M();
                } else {
                    SubscriptionManagementDashboardFragment subscriptionManagementDashboardFragment = (SubscriptionManagementDashboardFragment) this.fragment;
                    SubscriptionDashboardState subscriptionDashboardState = (SubscriptionDashboardState) UiHelpers.rememberCollectedState(((SubscriptionManagementViewModel) ((Jf.e_2) subscriptionManagementDashboardFragment.viewModel).getValue()).stateFlow, composer21).getValue();
                    // Branch 20 passes index 22.
                    InputSurface.render(false, U.g_2.b(composer21, 486305239, new ScreenContentLambda(22, subscriptionDashboardState, subscriptionManagementDashboardFragment)), composer21, 48);
                }
                return Jf.w_2.a;
            case 21:
                M.o_2 composer22 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer22.z()) {
                    composer22.M();
                } else {
                    ParentalGateBirthdayFragment parentalGateBirthdayFragment = (ParentalGateBirthdayFragment) this.fragment;
                    BirthdayState birthdayState = (BirthdayState) UiHelpers.rememberCollectedState(((ParentalGateBirthdayViewModel) ((Jf.e_2) parentalGateBirthdayFragment.viewModel).getValue()).stateFlow, composer22).getValue();
                    // Branch 21 passes index 23.
                    InputSurface.render(false, U.g_2.b(composer22, 2081864704, new ScreenContentLambda(23, birthdayState, parentalGateBirthdayFragment)), composer22, 48);
                }
                return Jf.w_2.a;
            case 22:
                M.o_2 composer23 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer23.z()) {
                    composer23.M();
                } else {
                    OnboardingWelcomeFragment onboardingWelcomeFragment = (OnboardingWelcomeFragment) this.fragment;
                    OnboardingWelcomeState onboardingWelcomeState = (OnboardingWelcomeState) UiHelpers.rememberCollectedState(((OnboardingWelcomeViewModel) ((Jf.e_2) onboardingWelcomeFragment.viewModel).getValue()).stateFlow, composer23).getValue();
                    // Branch 22 passes index 25, so no case passes 24.
                    InputSurface.render(false, U.g_2.b(composer23, 228016360, new ScreenContentLambda(25, onboardingWelcomeState, onboardingWelcomeFragment)), composer23, 48);
                }
                return Jf.w_2.a;
            case 23:
                M.o_2 composer24 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer24.z()) {
                    composer24.M();
                } else {
                    DefaultPaywallFragment defaultPaywallFragment = (DefaultPaywallFragment) this.fragment;
                    PaywallState paywallState = (PaywallState) UiHelpers.rememberCollectedState(((PaywallViewModel2) ((Jf.e_2) defaultPaywallFragment.paywallViewModel).getValue()).scope, composer24).getValue();
                    // Branch 23 passes index 26. PaywallViewModel2 is reached through
                    // paywallViewModel and supplies the PaywallState through its scope field.
                    InputSurface.render(false, U.g_2.b(composer24, 619780239, new ScreenContentLambda(26, paywallState, defaultPaywallFragment)), composer24, 48);
                }
                return Jf.w_2.a;
            case 24:
                M.o_2 composer25 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer25.z()) {
                    composer25.M();
                } else {
                    OnboardingChildAgeFragment onboardingChildAgeFragment = (OnboardingChildAgeFragment) this.fragment;
                    ChildAgeState childAgeState = (ChildAgeState) UiHelpers.rememberCollectedState(((ChildAgeViewModel) ((Jf.e_2) onboardingChildAgeFragment.viewModelLazy).getValue()).stateFlow, composer25).getValue();
                    // Branch 24 passes index 28, the highest ScreenContentLambda index used here;
                    // no case passes 27.
                    InputSurface.render(false, U.g_2.b(composer25, 1781229662, new ScreenContentLambda(28, childAgeState, onboardingChildAgeFragment)), composer25, 48);
                }
                return Jf.w_2.a;
            case 25:
                M.o_2 composer26 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer26.z()) {
                    composer26.M();
                } else {
                    // Same shape as case 3, but the rendered field is onCloseClicked of a
                    // DalbeTixCallbacks.
                    ComposeHelpers.Render(((DalbeTixCallbacks) this.fragment).onCloseClicked, composer26, 0);
                }
                return Jf.w_2.a;
            case 26:
                M.o_2 composer27 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer27.z()) {
                    composer27.M();
                } else {
                    ScreenPersonalizedDalbeTixFragment screenPersonalizedDalbeTixFragment = (ScreenPersonalizedDalbeTixFragment) this.fragment;
                    DalbeTixState dalbeTixState = (DalbeTixState) UiHelpers.rememberCollectedState(((PersonalizedActivitiesState) ((Jf.e_2) screenPersonalizedDalbeTixFragment.viewModelLazy).getValue()).scope, composer27).getValue();
                    // This case switches to MergedContentLambda, which takes the state, then the
                    // fragment, then a trailing int (1 here). ScreenContentLambda instead takes
                    // the int first.
                    InputSurface.render(false, U.g_2.b(composer27, 1050164036, new MergedContentLambda(dalbeTixState, screenPersonalizedDalbeTixFragment, 1)), composer27, 48);
                }
                return Jf.w_2.a;
            case 27:
                M.o_2 composer28 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer28.z()) {
                    composer28.M();
                } else {
                    OfferAnnualPaywallFragment offerAnnualPaywallFragment = (OfferAnnualPaywallFragment) this.fragment;
                    OfferAnnualPaywallState offerAnnualPaywallState = (OfferAnnualPaywallState) UiHelpers.rememberCollectedState(((OfferAnnualPaywallViewModel) ((Jf.e_2) offerAnnualPaywallFragment.annualPaywallViewModel).getValue()).stateFlow, composer28).getValue();
                    // The view model is held in annualPaywallViewModel, and MergedContentLambda
                    // gets the trailing int 2.
                    InputSurface.render(false, U.g_2.b(composer28, 1950766190, new MergedContentLambda(offerAnnualPaywallState, offerAnnualPaywallFragment, 2)), composer28, 48);
                }
                return Jf.w_2.a;
            case 28:
                M.o_2 composer29 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer29.z()) {
                    composer29.M();
                } else {
                    OnboardingDownloadReasonFragment onboardingDownloadReasonFragment = (OnboardingDownloadReasonFragment) this.fragment;
                    // The DownloadReasonState is read from the eventJob field of
                    // OnboardingViewModel, and MergedContentLambda gets the trailing int 4.
                    DownloadReasonState downloadReasonState = (DownloadReasonState) UiHelpers.rememberCollectedState(((OnboardingViewModel) ((Jf.e_2) onboardingDownloadReasonFragment.viewModelLazy).getValue()).eventJob, composer29).getValue();
                    InputSurface.render(false, U.g_2.b(composer29, 78471007, new MergedContentLambda(downloadReasonState, onboardingDownloadReasonFragment, 4)), composer29, 48);
                }
                return Jf.w_2.a;
            // Reached for any branch not listed above. The object must be an OnboardingCallbacks,
            // whose onCloseClicked is rendered as in cases 8 and 25.
            default:
                M.o_2 composer30 = (M.o_2) $this$composable;
                if ((((Number) $changed).intValue() & 11) == 2 && composer30.z()) {
                    composer30.M();
                } else {
                    ComposeHelpers.Render(((OnboardingCallbacks) this.fragment).onCloseClicked, composer30, 0);
                }
                return Jf.w_2.a;
        }
    }
}
